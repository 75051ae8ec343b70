/*
 * Wraps an inflated settings layout and exposes its back button, five tappable rows and ad view as
 * fields. bind checks the root's tag first, and the constructor reads every view once from the
 * array that mapBindings builds against the static id table. The flag methods drive the library's
 * rebind cycle; with no variables declared, executeBindings only clears the flags.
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

/**
 * Holds the views of the settings list (fragment_vidmani_settings.xml).
 */
public class SettingsFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 leaves every bit set, which keeps hasPendingBindings true until executeBindings zeroes
     * it.
     */
    private long mDirtyFlags = -1L;
    public final AdView adView;
    public final ImageView imageViewBack;
    public final LinearLayout layoutChangePassword;
    public final LinearLayout layoutLogout;
    public final LinearLayout layoutNotification;
    public final LinearLayout layoutRateUs;
    public final LinearLayout layoutUpdate;
    private final LinearLayout rootLayout;

    public static SettingsFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root still carrying this layout's marker tag is accepted; a different layout or
        // an already-bound root reaches the throw.
        if ("layout/fragment_vidmani_settings_0".equals(view.getTag())) {
            return new SettingsFragmentBinding(bindingComponent, view);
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

    public SettingsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Eight slots: root 0, back button 1, then the rows notification 2, change password 3,
        // rate us 4, update 5 and logout 6, and the ad view 7. Field order here differs from index
        // order, so each cast must use the index from the static block.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[7];
        this.imageViewBack = (ImageView) bindings[1];
        this.layoutChangePassword = (LinearLayout) bindings[3];
        this.layoutLogout = (LinearLayout) bindings[6];
        this.layoutNotification = (LinearLayout) bindings[2];
        this.layoutRateUs = (LinearLayout) bindings[4];
        this.layoutUpdate = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers the binding on the root so the library can look it up from the view.
        setRootTag(view);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here triggers a rebind.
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
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.layout_notification, 2);
        sViewsWithIds.put(R.id.layout_change_password, 3);
        sViewsWithIds.put(R.id.layout_rate_us, 4);
        sViewsWithIds.put(R.id.layout_update, 5);
        sViewsWithIds.put(R.id.layout_logout, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }
}
