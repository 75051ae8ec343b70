/*
 * Binds the third sign-up page, whose layout holds only a root LinearLayout and no variables or
 * observable fields. bind accepts a view only when its tag names this layout, the constructor maps
 * that root and marks the binding dirty, and executeBindings clears the dirty flags under the lock
 * that hasPendingBindings and invalidateAll also take.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Holds the views of the third sign-up page (fragment_vidmani_signup_three.xml).
 */
public class SignupThreeFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 so a new binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public static SignupThreeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_signup_three_0".equals(view.getTag())) {
            return new SignupThreeFragmentBinding(bindingComponent, view);
        }
        // Any other tag, null included, ends here with the tag in the message.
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

    public SignupThreeFragmentBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag after bind has checked it; setRootTag then ties the view to this
        // binding.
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

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
