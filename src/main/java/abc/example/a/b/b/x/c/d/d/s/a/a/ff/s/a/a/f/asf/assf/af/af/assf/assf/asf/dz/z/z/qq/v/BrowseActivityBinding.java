/*
 * Gives typed handles to the three views of the in-app browser page (the back image, the progress
 * bar and the web view) and to the root layout. The static block maps each view id to a slot. The
 * constructor has mapBindings fill four slots from the inflated tree and casts them into the
 * fields, while mDirtyFlags tracks whether a rebind is pending. There is nothing to bind, so a
 * rebind only clears the flags.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.qs.vidmani.R;

/**
 * Holds the views of the in-app browser (activity_vidmani_browse.xml).
 */
public class BrowseActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit, so a binding reports pending work from the start. invalidateAll sets it
     * to 1 and executeBindings clears it to 0, all under the same lock.
     */
    private long mDirtyFlags = -1L;
    public final ImageView imageViewBack;
    public final ProgressBar progressBar;
    private final LinearLayout rootLayout;
    public final WebView webView;

    public static BrowseActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag its layout gives it for this binding, so a view from any
        // other layout fails fast, with its tag in the message.
        if ("layout/activity_vidmani_browse_0".equals(view.getTag())) {
            return new BrowseActivityBinding(bindingComponent, view);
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

    public BrowseActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // 4 is the slot count: 0 for the root and 1 to 3 for the ids registered below. A new id
        // needs both a new slot number and a larger count.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.imageViewBack = (ImageView) bindings[1];
        this.progressBar = (ProgressBar) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.webView = (WebView) bindings[3];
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
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.progressBar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
}
