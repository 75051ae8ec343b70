/*
 * Holds typed references to the forgot-password screen's back image, email field and submit card,
 * with the root layout kept private. Before any instance exists, the static block gives these ids
 * slots 1 to 3. The constructor has mapBindings fill four slots, casts slots 1 to 3 into the
 * fields, records the binding on the root and marks it dirty. No variables are bound, so its
 * rebind writes nothing to the views and only resets the dirty flags.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CEditText;
import com.qs.vidmani.R;

/**
 * Holds the views of the forgot-password screen (activity_vidmani_forgot_password.xml).
 */
public class ForgotPasswordActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at creation, so the binding counts as pending until executeBindings runs;
     * hasPendingBindings tests for any non-zero value.
     */
    private long mDirtyFlags = -1L;
    public final CardView cardViewSubmit;
    public final CEditText editTextEmail;
    public final ImageView imageViewBack;
    private final LinearLayout rootLayout;

    public static ForgotPasswordActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check guards the casts below: a root inflated from another layout throws, with
        // its actual tag in the message.
        if ("layout/activity_vidmani_forgot_password_0".equals(view.getTag())) {
            return new ForgotPasswordActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public ForgotPasswordActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Four slots: the root at 0 and the three mapped ids. The submit control is a CardView in
        // slot 3, so the layout must keep a CardView under that id for the cast to pass.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.cardViewSubmit = (CardView) bindings[3];
        this.editTextEmail = (CEditText) bindings[2];
        this.imageViewBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Zeroes the flags under the lock and does nothing else.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.editText_email, 2);
        sViewsWithIds.put(R.id.cardView_submit, 3);
    }
}
