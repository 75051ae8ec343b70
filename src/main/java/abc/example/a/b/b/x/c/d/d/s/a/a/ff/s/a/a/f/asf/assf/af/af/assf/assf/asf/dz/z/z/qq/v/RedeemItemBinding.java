/*
 * Shows one redeem record as title, amount and date in a LinearLayout row, plus a status view that
 * executeBindings leaves untouched. The record enters through setRedeem, or through setVariable
 * with id 1, which sets dirty bit 0, while invalidateAll sets bit 1. executeBindings swaps the
 * mask to zero under the lock, then reads three getters and writes the three views.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CTextView;
import com.qs.vidmani.R;

/**
 * Binding for the redeem row. The title, amount and date come from one HistoryItem variable.
 */
public class RedeemItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the status view is found by id and lands in slot 4; slots 1 to 3 come from binding tags
     * on the other text views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    public final CTextView textRedeemDate;
    public final CTextView textRedeemAmount;
    public final CTextView textStatus;
    public final CTextView textRedeemTitle;
    private HistoryResponse.HistoryItem data;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textView_status, 4);
    }

    public RedeemItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textRedeemDate = (CTextView) bindings[3];
        this.textRedeemDate.setTag(null);
        this.textRedeemAmount = (CTextView) bindings[2];
        this.textRedeemAmount.setTag(null);
        // No setTag(null) here, because this view was found by id rather than by a binding tag.
        this.textStatus = (CTextView) bindings[4];
        this.textRedeemTitle = (CTextView) bindings[1];
        this.textRedeemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with bit 1 alone instead of OR-ing, which drops a pending bit 0;
            // executeBindings still reads the stored record whenever either bit is set, so the
            // write is the same.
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
        // Id 1 goes to setRedeem; a value of another type fails the cast with ClassCastException.
        if (1 == variableId) {
            setRedeem((HistoryResponse.HistoryItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setRedeem(HistoryResponse.HistoryItem data) {
        // The record is stored before the flag is raised, so a rebind that runs after the flag
        // update reads the new record.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        HistoryResponse.HistoryItem data = this.data;
        String title = null;
        String redeemAmount = null;
        String redeemDate = null;
        // A null item leaves all three strings null, which blanks the views. For example,
        // invalidateAll gives 2 and setRedeem gives 1, so dirtyFlags is 3, and 3 & 3 is nonzero.
        if ((dirtyFlags & 3) != 0 && data != null) {
            // The title view gets getDetail, not a title getter.
            title = data.getDetail();
            redeemAmount = data.getAmount();
            redeemDate = data.getCreatedDate();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textRedeemDate, redeemDate);
            TextViewBindingAdapter.setText(this.textRedeemAmount, redeemAmount);
            TextViewBindingAdapter.setText(this.textRedeemTitle, title);
        }
    }

    public static RedeemItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; any other tag, including
        // null, throws a RuntimeException.
        if ("layout/adapter_item_vidmani_redeem_0".equals(view.getTag())) {
            return new RedeemItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
