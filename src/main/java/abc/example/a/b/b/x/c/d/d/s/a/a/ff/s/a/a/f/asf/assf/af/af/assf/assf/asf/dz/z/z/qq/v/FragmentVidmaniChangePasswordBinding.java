/*
 * Wraps an inflated change-password layout so callers reach its back image, three password fields,
 * submit button and ad banner as typed fields. bind checks the root's tag, then the constructor
 * has mapBindings fill a slot array from the id-to-slot table built in the static block and casts
 * each slot into its field. With no layout variables or observed fields, rebinding only moves a
 * dirty flag that invalidateAll sets and executeBindings clears.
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
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

public class FragmentVidmaniChangePasswordBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts as -1 with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = -1L;
    public final AdView adView;
    public final CButton buttonSubmit;
    public final CEditText editTextConfirmPassword;
    public final CEditText editTextOldPassword;
    public final CEditText editTextNewPassword;
    public final ImageView buttonBack;
    private final LinearLayout rootLayout;

    public static FragmentVidmaniChangePasswordBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_change_password_0".equals(view.getTag())) {
            return new FragmentVidmaniChangePasswordBinding(bindingComponent, view);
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

    public FragmentVidmaniChangePasswordBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Size 7 is the highest slot used below, 6, plus one; slot 0 holds the root and each other
        // slot comes from sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[6];
        this.buttonSubmit = (CButton) bindings[5];
        this.editTextConfirmPassword = (CEditText) bindings[4];
        this.editTextOldPassword = (CEditText) bindings[2];
        this.editTextNewPassword = (CEditText) bindings[3];
        this.buttonBack = (ImageView) bindings[1];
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

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Each number is the array index the constructor casts, so R.id.btn_signup at 5 becomes
        // buttonSubmit and must be a CButton or construction throws ClassCastException.
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.edt_old_password, 2);
        sViewsWithIds.put(R.id.edt_password, 3);
        sViewsWithIds.put(R.id.edt_confirm_password, 4);
        sViewsWithIds.put(R.id.btn_signup, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
}
