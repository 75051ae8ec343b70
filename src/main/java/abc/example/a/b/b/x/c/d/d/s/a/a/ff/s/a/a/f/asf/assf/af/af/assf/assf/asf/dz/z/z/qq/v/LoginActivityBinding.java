/*
 * Exposes the login screen's back image, the edtUsrname and edtPassword fields, the login button
 * and the forgot-password and sign-up rows as typed fields, with the root layout kept private. The
 * static block numbers these six ids from 1 to 6. The constructor hands the map to mapBindings,
 * which fills seven slots; it then casts each slot into its field, clears the root's layout tag
 * and marks the binding dirty. Nothing is bound to variables, so a rebind only resets mDirtyFlags.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CButton;
import com.ci.vidmani.customviews.CEditText;
import com.qs.vidmani.R;

/**
 * Holds the views of the login screen (activity_vidmani_login.xml).
 */
public class LoginActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set, so the binding is pending from creation; the lock on this guards every
     * change.
     */
    private long mDirtyFlags = -1L;
    public final CButton btnLogin;
    public final CEditText edtPassword;
    public final CEditText edtUsrname;
    public final ImageView imageViewBack;
    public final LinearLayout layoutForgotPassword;
    public final LinearLayout layoutSignup;
    private final LinearLayout rootLayout;

    public static LoginActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout's, so the casts in the constructor meet the
        // views they expect.
        if ("layout/activity_vidmani_login_0".equals(view.getTag())) {
            return new LoginActivityBinding(bindingComponent, view);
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

    public LoginActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 7 is the slot count: the root plus the six ids below. It must stay one above the highest
        // slot number.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.btnLogin = (CButton) bindings[4];
        this.edtPassword = (CEditText) bindings[3];
        this.edtUsrname = (CEditText) bindings[2];
        this.imageViewBack = (ImageView) bindings[1];
        // Both rows are LinearLayouts in slots 5 and 6, picked by their ids; the layout must keep
        // them as LinearLayouts for these casts to pass.
        this.layoutForgotPassword = (LinearLayout) bindings[5];
        this.layoutSignup = (LinearLayout) bindings[6];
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
     * Clears the flags under the lock; no view is written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.edt_usrname, 2);
        sViewsWithIds.put(R.id.edt_password, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.layout_forgot_password, 5);
        sViewsWithIds.put(R.id.layout_signup, 6);
    }
}
