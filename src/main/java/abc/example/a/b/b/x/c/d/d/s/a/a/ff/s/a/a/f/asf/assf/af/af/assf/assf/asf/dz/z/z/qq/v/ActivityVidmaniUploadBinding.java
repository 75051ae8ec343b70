/*
 * Maps the root and six identified views of one layout, among them an AdView and a RecyclerView,
 * into typed fields. The constructor casts each slot of the array from mapBindings, clears the
 * root's marker tag and marks the binding dirty. bind guards construction by checking that marker
 * first.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CButton;
import com.ci.vidmani.customviews.CEditText;
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

public class ActivityVidmaniUploadBinding extends ViewDataBinding {
    public final AdView adView;
    public final CButton btnUpload;
    public final CEditText edtTitle;
    public final ImageView ivBack;
    public final ImageView ivVideoImage;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerViewCategory;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.edt_title, 2);
        sViewsWithIds.put(R.id.iv_video_image, 3);
        sViewsWithIds.put(R.id.recyclerView_category, 4);
        sViewsWithIds.put(R.id.btn_upload, 5);
        // AdView comes from the Mobile Ads library. Slot 6 is the last of the six mapped ids.
        sViewsWithIds.put(R.id.adView, 6);
    }

    public ActivityVidmaniUploadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids, numbered 1 to 6 above.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[6];
        this.btnUpload = (CButton) bindings[5];
        this.edtTitle = (CEditText) bindings[2];
        this.ivBack = (ImageView) bindings[1];
        this.ivVideoImage = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the marker tag on slot 0, the root, so a repeated bind on this view throws.
        this.rootLayout.setTag(null);
        this.recyclerViewCategory = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so it
        // sees a consistent value. Non-zero means a rebind is still pending.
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

    public static ActivityVidmaniUploadBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_vidmani_upload_0".equals(view.getTag())) {
            return new ActivityVidmaniUploadBinding(bindingComponent, view);
        }
        // Reached for any view whose tag is not exactly this layout's marker, including a view
        // with no tag.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
