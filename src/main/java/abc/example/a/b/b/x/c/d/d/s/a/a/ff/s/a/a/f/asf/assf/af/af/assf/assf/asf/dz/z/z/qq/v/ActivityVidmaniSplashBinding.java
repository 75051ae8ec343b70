/*
 * Binds a two-view layout, a root and one image, to typed fields. The id table puts the image in
 * slot 1 and mapBindings puts the root in slot 0. The dirty flag set by the constructor's
 * invalidateAll stays up until executeBindings clears it.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qs.vidmani.R;

public class ActivityVidmaniSplashBinding extends ViewDataBinding {
    public final ImageView ivSplash;
    private long mDirtyFlags = -1;
    private final FrameLayout rootLayout;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The only id in the table. Its view becomes ivSplash through bindings[1].
        sViewsWithIds.put(R.id.imageView_splash, 1);
    }

    public ActivityVidmaniSplashBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 for the root found by its marker tag, 1 for the single mapped id.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivSplash = (ImageView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            // The flags are read and zeroed under the lock, which turns hasPendingBindings false.
            // No view property is set.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityVidmaniSplashBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_vidmani_splash_0".equals(view.getTag())) {
            return new ActivityVidmaniSplashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
