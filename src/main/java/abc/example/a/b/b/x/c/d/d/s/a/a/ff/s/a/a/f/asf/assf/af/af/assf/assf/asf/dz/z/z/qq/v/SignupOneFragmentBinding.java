/*
 * Wraps an inflated first sign-up page and exposes its phone input as its only field. bind checks
 * the root's tag, and the constructor maps the root and the input through the static id table. The
 * flag methods satisfy the rebind cycle with nothing to bind, since the layout declares no
 * variables.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CEditText;
import com.qs.vidmani.R;

/**
 * Holds the views of the first sign-up page (fragment_vidmani_signup_one.xml).
 */
public class SignupOneFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set; invalidateAll puts 1 and executeBindings puts 0.
     */
    private long mDirtyFlags = -1L;
    public final CEditText editTextPhone;
    private final LinearLayout rootLayout;

    public static SignupOneFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_signup_one_0".equals(view.getTag())) {
            return new SignupOneFragmentBinding(bindingComponent, view);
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

    public SignupOneFragmentBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Two slots: the root at 0 and the phone input at 1, the only entry in the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.editTextPhone = (CEditText) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // With the marker gone, calling bind on this root again throws.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value passed; the binding holds nothing to set.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.editText_phone, 1);
    }
}
