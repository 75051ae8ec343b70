/*
 * Wraps an inflated invite-plan layout, exposing just its back image and ad banner as typed
 * fields. bind checks that the root's tag names this layout, the constructor maps three slots from
 * the static id table, clears the root tag, attaches the binding and requests a first rebind. No
 * variables or observed fields exist, so rebinding only clears the dirty flag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

public class FragmentVidmaniInvitePlanBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final AdView adView;
    public final ImageView backButton;
    private final LinearLayout rootLayout;

    public static FragmentVidmaniInvitePlanBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_invite_plan_0".equals(view.getTag())) {
            return new FragmentVidmaniInvitePlanBinding(bindingComponent, view);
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

    public FragmentVidmaniInvitePlanBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Three slots: 0 the root, 1 imageView_back and 2 adView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        // Throws ClassCastException if the view with R.id.adView is not an AdView.
        this.adView = (AdView) bindings[2];
        this.backButton = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing the flag under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.adView, 2);
    }
}
