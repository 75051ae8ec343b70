/*
 * Wraps an inflated home-video list layout, giving callers typed access to its swipe-to-refresh
 * container and recycler view. bind verifies the root tag, the constructor maps three slots by the
 * ids in the static block, attaches the binding to the root and requests a first rebind. Since no
 * variables or observed fields are declared, the rebind cycle consists only of setting and
 * clearing the dirty flag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.qs.vidmani.R;

public class FragmentVidmaniHomeVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Initial -1 keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;

    public static FragmentVidmaniHomeVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_home_video_0".equals(view.getTag())) {
            return new FragmentVidmaniHomeVideoBinding(bindingComponent, view);
        }
        // A missing or foreign tag ends here, so only a view inflated from this layout can be
        // bound.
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

    public FragmentVidmaniHomeVideoBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Three slots: root at 0, swipeRefreshLayout_video at 1 and recyclerView_video at 2,
        // matching the static table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any variable id while storing nothing.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout_video, 1);
        sViewsWithIds.put(R.id.recyclerView_video, 2);
    }
}
