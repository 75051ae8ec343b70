/*
 * Wraps an inflated video-grid layout and gives callers the swipe-to-refresh container and the
 * list inside it as fields. bind validates the root's tag, and the constructor looks the views up
 * once by index through the static id table. The layout declares no variables, so the dirty-flag
 * cycle only marks and clears state without touching any view.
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

/**
 * Holds the views of a user's video grid (fragment_vidmani_my_videos.xml).
 */
public class MyVideosFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every flag bit; invalidateAll narrows it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public final RecyclerView recyclerViewMyVideos;
    private final LinearLayout rootLayout;
    public final SwipeRefreshLayout swipeRefreshLayoutMyVideos;

    public static MyVideosFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_my_videos_0".equals(view.getTag())) {
            return new MyVideosFragmentBinding(bindingComponent, view);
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

    public MyVideosFragmentBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Count 3 covers the root at 0, the refresh container at 1 and the list at 2, matching the
        // puts in the static block; a layout without one of these ids would leave its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.recyclerViewMyVideos = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayoutMyVideos = (SwipeRefreshLayout) bindings[1];
        // Attaches this binding to the root view so the library can find it from the view later.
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
     * Runs when a requested rebind fires; with nothing bound, it only takes the flags under the
     * lock and zeroes them, which is what makes hasPendingBindings turn false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout_my_videos, 1);
        sViewsWithIds.put(R.id.recyclerView_my_videos, 2);
    }
}
