/*
 * Keeps typed references to the views of the category screen: a back image, a SwipeRefreshLayout,
 * a RecyclerView and an AdView. mapBindings walks the inflated tree once and fills a five-slot
 * array, root at 0 and the four ids of sViewsWithIds after it. The constructor casts those slots
 * into fields and leaves their content to callers. No data is bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag. bind checks the
 * root's layout tag before building an instance.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

public class FragmentVidmaniCategoryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final AdView adView;
    public final ImageView backImage;
    public final RecyclerView categoryList;
    public final SwipeRefreshLayout categorySwipeRefresh;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout_category, 2);
        sViewsWithIds.put(R.id.recyclerView_category, 3);
        // Four ids in slots 1 to 4 plus the root at 0 give the array length 5 used below;
        // R.id.adView lands in slot 4 and becomes adView.
        sViewsWithIds.put(R.id.adView, 4);
    }

    public FragmentVidmaniCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[4];
        this.backImage = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryList = (RecyclerView) bindings[3];
        this.categorySwipeRefresh = (SwipeRefreshLayout) bindings[2];
        setRootTag(root);
        // Marks the new binding dirty and requests a rebind; since executeBindings writes nothing,
        // the next pass only clears the flag.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentVidmaniCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view's tag equals this layout's name, so bind fails at once on a view
        // inflated from another layout instead of casting its children.
        if ("layout/fragment_vidmani_category_0".equals(view.getTag())) {
            return new FragmentVidmaniCategoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
