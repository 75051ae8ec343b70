/*
 * Keeps typed references to the views of the previous contests screen: a back button, a
 * SwipeRefreshLayout and a RecyclerView. The constructor maps the inflated tree once into a
 * four-slot array and casts the slots into fields, leaving the content to callers. The binding
 * holds no data, so its only state is the dirty flag. invalidateAll sets the flag,
 * hasPendingBindings reports it and executeBindings clears it. bind checks the root's layout tag
 * before construction.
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

import com.qs.vidmani.R;

public class FragmentPreviousContestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backButton;
    public final RecyclerView contestList;
    private final LinearLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        // Three ids fill slots 1 to 3, so with the root at 0 the array from mapBindings has four
        // entries.
        sViewsWithIds.put(R.id.rv_contest, 3);
    }

    public FragmentPreviousContestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once the tree is mapped; bind tests that tag, so
        // the test must happen before this constructor runs.
        this.rootLayout.setTag(null);
        this.contestList = (RecyclerView) bindings[3];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[2];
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
            // Nonzero means a rebind was requested and executeBindings has not yet run;
            // construction always leaves it at 1.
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

    public static FragmentPreviousContestBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_previous_contest_0".equals(view.getTag())) {
            return new FragmentPreviousContestBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
