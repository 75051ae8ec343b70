/*
 * Exposes the contest entry result screen's back and result images, status and result texts, share
 * button and banner ad view as typed fields, with the root layout kept private. The static block
 * numbers the six ids from 1 to 6. The constructor has mapBindings gather them and the root into
 * seven slots, casts each one into its field and calls invalidateAll, so a rebind is queued. The
 * binding holds no variables, so that rebind only clears mDirtyFlags.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CButton;
import com.ci.vidmani.customviews.CTextView;
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

/**
 * Holds the views of the contest entry result screen (activity_contest_approve_activity.xml).
 */
public class ContestApproveActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 marks everything dirty until the first executeBindings; invalidateAll resets it to 1 and
     * asks for a rebind.
     */
    private long mDirtyFlags = -1L;
    public final AdView adView;
    public final ImageView ivBack;
    public final ImageView ivRes;
    public final CButton ivShare;
    private final LinearLayout rootLayout;
    public final CTextView txtRes;
    public final CTextView txtResStatus;

    public static ContestApproveActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted, so a mismatched view fails here, with
        // its tag in the message, instead of later at a cast.
        if ("layout/activity_contest_approve_activity_0".equals(view.getTag())) {
            return new ContestApproveActivityBinding(bindingComponent, view);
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

    public ContestApproveActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 7 must be one more than the highest slot in the static block, which is 6 for adView; the
        // count must rise with any new slot number.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        // Slot numbers come from the static block, not from field order: adView is 6 and ivShare
        // is 5.
        this.adView = (AdView) bindings[6];
        this.ivBack = (ImageView) bindings[1];
        this.ivRes = (ImageView) bindings[2];
        this.ivShare = (CButton) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtRes = (CTextView) bindings[4];
        this.txtResStatus = (CTextView) bindings[3];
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
     * Clearing the flags under the same lock as invalidateAll is the whole rebind here; no view is
     * written.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_res, 2);
        sViewsWithIds.put(R.id.txt_res_status, 3);
        sViewsWithIds.put(R.id.txt_res, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
}
