/*
 * Wraps an inflated home layout, exposing its sliding tab strip, view pager and floating add-video
 * button as typed fields. bind checks the root tag, the constructor fills four slots from the ids
 * in the static block and casts them, and invalidateAll then requests a rebind. No variables or
 * observed fields exist, so executeBindings only clears the dirty flag set by invalidateAll.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.qs.vidmani.R;

public class FragmentVidmaniHomeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final FloatingActionButton buttonAddVideo;
    private final LinearLayout rootLayout;
    public final SlidingTabLayout tabLayout;
    public final ViewPager viewPager;

    public static FragmentVidmaniHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_home_0".equals(view.getTag())) {
            return new FragmentVidmaniHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run once, because the flag starts at -1, and again
            // after each invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Called after the lock is released, so the rebind request is made without holding this
        // binding's monitor.
        requestRebind();
    }

    public FragmentVidmaniHomeBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Four slots: 0 is the root and 1 to 3 are tabs, view_pager and iv_upload, in that order.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        // The view under R.id.iv_upload must be a FloatingActionButton, otherwise this cast throws
        // ClassCastException.
        this.buttonAddVideo = (FloatingActionButton) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (SlidingTabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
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
        sViewsWithIds.put(R.id.tabs, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
        sViewsWithIds.put(R.id.iv_upload, 3);
    }
}
