/*
 * Binds a layout made of a root and one video player view to typed fields. mapBindings returns a
 * two-slot array that the constructor casts into rootLayout and videoView, and invalidateAll then
 * leaves the binding dirty until executeBindings runs.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.jzvd.JZVideoPlayerStandard;

import com.qs.vidmani.R;

public class ActivityVidmaniVideoPlayerBinding extends ViewDataBinding {
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final JZVideoPlayerStandard videoView;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The single mapped id. Its view lands in slot 1 and becomes videoView.
        sViewsWithIds.put(R.id.videoView, 1);
    }

    public ActivityVidmaniVideoPlayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0, found by its marker tag, and the one id at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The cast needs the layout to declare this view as a JZVideoPlayerStandard or a subclass
        // of it, or it throws.
        this.videoView = (JZVideoPlayerStandard) bindings[1];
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

    public static ActivityVidmaniVideoPlayerBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_vidmani_video_player_0".equals(view.getTag())) {
            // Only a root tagged with exactly this marker is bound. Any other tag throws.
            return new ActivityVidmaniVideoPlayerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
