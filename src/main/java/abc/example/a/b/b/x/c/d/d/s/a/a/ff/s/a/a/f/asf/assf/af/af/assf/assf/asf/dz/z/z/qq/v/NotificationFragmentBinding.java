/*
 * Wraps an inflated notification-list layout and exposes its back button, list and ad view as
 * fields. bind only accepts a root carrying this layout's tag, and the constructor fills the
 * fields once from the array that mapBindings builds using the static id table. The flag methods
 * run the library's rebind cycle with nothing to bind, so executeBindings just clears state.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

/**
 * Holds the views of the notification list (fragment_vidmani_notification.xml).
 */
public class NotificationFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at creation, which marks the binding as pending until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final AdView adView;
    public final ImageView imageViewBack;
    public final RecyclerView recyclerViewNotification;
    private final LinearLayout rootLayout;

    public static NotificationFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_notification_0".equals(view.getTag())) {
            return new NotificationFragmentBinding(bindingComponent, view);
        }
        // The message includes whatever tag was found, null included, to show which view was
        // passed.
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

    public NotificationFragmentBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Four slots: root at 0, then back button 1, list 2 and ad view 3 from the static block;
        // the index used in each cast must match the put for that id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[3];
        this.imageViewBack = (ImageView) bindings[1];
        this.recyclerViewNotification = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the layout marker means a later bind on this root fails its tag check.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flags to 1 and asks for a rebind, so the first executeBindings runs through the
        // normal schedule.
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
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.recyclerView_notification, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }
}
