/*
 * Exposes the views of one inflated layout as eleven typed fields, the root included. mapBindings
 * fills an eleven-slot array from the id-to-slot table, and the constructor casts each slot into
 * its field. invalidateAll then leaves the binding dirty until executeBindings clears it. bind
 * accepts only a root whose tag matches this layout's marker.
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
import com.ci.vidmani.customviews.CTextView;
import com.ci.vidmani.helper.NonSwipeableViewPager;
import com.qs.vidmani.R;

public class ActivityVidmaniSignupBinding extends ViewDataBinding {
    public final CButton btnSignup;
    public final CEditText edtConfirmPassword;
    public final CEditText edtEmail;
    public final CEditText edtPassword;
    public final CEditText edtReferral;
    public final CEditText edtUsrname;
    public final ImageView ivBack;
    /**
     * Starts at -1 with every bit set, but the constructor's invalidateAll replaces it with 1
     * before the object is returned. Every read and write happens while holding this object's
     * lock.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final CTextView txtPhone;
    public final CTextView txtTitiel;
    public final NonSwipeableViewPager viewPagerSignup;
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ten ids map to slots 1 to 10. For example, R.id.edt_password maps to 7, so bindings[7]
     * becomes edtPassword.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.txt_titiel, 2);
        sViewsWithIds.put(R.id.viewPager_signup, 3);
        sViewsWithIds.put(R.id.edt_usrname, 4);
        sViewsWithIds.put(R.id.edt_email, 5);
        sViewsWithIds.put(R.id.txt_phone, 6);
        sViewsWithIds.put(R.id.edt_password, 7);
        sViewsWithIds.put(R.id.edt_confirm_password, 8);
        sViewsWithIds.put(R.id.edt_referral, 9);
        sViewsWithIds.put(R.id.btn_signup, 10);
    }

    public ActivityVidmaniSignupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root in slot 0 plus the ten ids. An id absent from the layout leaves
        // its field null.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnSignup = (CButton) bindings[10];
        this.edtConfirmPassword = (CEditText) bindings[8];
        this.edtEmail = (CEditText) bindings[5];
        this.edtPassword = (CEditText) bindings[7];
        this.edtReferral = (CEditText) bindings[9];
        this.edtUsrname = (CEditText) bindings[4];
        this.ivBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtPhone = (CTextView) bindings[6];
        this.txtTitiel = (CTextView) bindings[2];
        this.viewPagerSignup = (NonSwipeableViewPager) bindings[3];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules a later pass that runs executeBindings. Until it runs, hasPendingBindings
        // stays true.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityVidmaniSignupBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_vidmani_signup_0".equals(view.getTag())) {
            return new ActivityVidmaniSignupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
