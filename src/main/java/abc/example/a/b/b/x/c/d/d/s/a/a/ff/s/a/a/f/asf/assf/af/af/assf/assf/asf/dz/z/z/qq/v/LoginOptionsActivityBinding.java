/*
 * Wraps an inflated login-options layout and exposes its two buttons as fields. bind checks the
 * root's tag before building; the constructor then resolves the views once through the id-to-index
 * table that the static block fills. The dirty-flag methods keep the library's rebind cycle
 * running even though the layout declares no variables, so executeBindings only clears the flags.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CButton;
import com.qs.vidmani.R;

/**
 * Holds the views of the login-or-sign-up choice (activity_vidmani_login_options.xml).
 */
public class LoginOptionsActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings pass clears it to 0.
     */
    private long mDirtyFlags = -1L;
    public final CButton imageViewLogin;
    public final CButton imageViewSignup;
    private final LinearLayout rootLayout;

    public static LoginOptionsActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag string is the marker the layout carries on its root; any other view, or a null
        // tag, fails equals and reaches the throw below.
        if ("layout/activity_vidmani_login_options_0".equals(view.getTag())) {
            return new LoginOptionsActivityBinding(bindingComponent, view);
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

    public LoginOptionsActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Three slots: index 0 is the tagged root, and 1 and 2 come from the id table below, so
        // the casts on the next lines depend on those indices.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.imageViewLogin = (CButton) bindings[1];
        this.imageViewSignup = (CButton) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Once mapped, the marker tag is dropped, so passing this same root to bind again fails
        // the tag check.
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

    static {
        sViewsWithIds.put(R.id.imageView_login, 1);
        sViewsWithIds.put(R.id.imageView_signup, 2);
    }
}
