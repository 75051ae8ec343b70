/*
 * Fills a transaction row with the title, amount and date taken from one transaction object.
 * setTrans, or setVariable with id 1, stores the object and sets dirty bit 0, while invalidateAll
 * sets bit 1. executeBindings clears the mask under the lock and rewrites all three views whenever
 * either bit was set. The constructor maps four slots, with the root at 0 and the texts at 1 to 3,
 * casts them, and runs invalidateAll.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CTextView;

/**
 * Binding for the transaction row. All three text views are found by binding tags and filled from
 * one TransactionResponse.Transaction.
 */
public class TransactionItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No id table; mapBindings finds all three text views by their binding tags, which the
     * constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final CTextView textTransDate;
    public final CTextView textTransAmount;
    public final CTextView textTransTitle;
    private TransactionResponse.Transaction data;
    private long mDirtyFlags = -1L;

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order is title 1, amount 2, date 3, matching the binding tags; swapping the casts
        // below would put text in the wrong view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTransDate = (CTextView) bindings[3];
        this.textTransDate.setTag(null);
        this.textTransAmount = (CTextView) bindings[2];
        this.textTransAmount.setTag(null);
        this.textTransTitle = (CTextView) bindings[1];
        this.textTransTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After construction the mask is 2, so the first executeBindings writes the views even
            // before setTrans, giving each one null text.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            // A value that is not a TransactionResponse.Transaction fails this cast with
            // ClassCastException.
            setTrans((TransactionResponse.Transaction) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Null is accepted, and the next executeBindings then writes null text to all three views.
     */
    public void setTrans(TransactionResponse.Transaction data) {
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies listeners of property 1 on this binding, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Declared before the lock; they stay null unless both the mask check and the null check
        // below pass.
        String transAmount = null;
        String transDate = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionResponse.Transaction data = this.data;
        String transTitle = null;
        // Example: with mask 2 from construction and data null, 2 & 3 is 2, so the getters are
        // skipped but setText still runs with three nulls.
        if ((dirtyFlags & 3) != 0 && data != null) {
            transTitle = data.getTitle();
            transAmount = data.getAmount();
            transDate = data.getCreatedDate();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textTransDate, transDate);
            TextViewBindingAdapter.setText(this.textTransAmount, transAmount);
            TextViewBindingAdapter.setText(this.textTransTitle, transTitle);
        }
    }

    public static TransactionItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/adapter_item_vidmani_trans_0".equals(view.getTag())) {
            return new TransactionItemBinding(bindingComponent, view);
        }
        // Only a view tagged with this layout's tag string is accepted; any other tag, including
        // null, throws a RuntimeException.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
