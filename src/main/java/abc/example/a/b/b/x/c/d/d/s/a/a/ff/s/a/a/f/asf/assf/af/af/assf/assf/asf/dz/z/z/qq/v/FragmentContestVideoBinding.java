/*
 * Keeps typed references to the views of the contest video screen: three LinearLayout sections, a
 * SwipeRefreshLayout and a RecyclerView. One pass of mapBindings over the inflated tree fills a
 * six-slot array, root at 0 and the five ids of sViewsWithIds after it. The constructor then casts
 * those slots into fields and marks the binding dirty. The flag is the only state: invalidateAll
 * sets it, hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 * bind is the checked way in, requiring the root's layout tag.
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

public class FragmentContestVideoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout contestLayout;
    public final LinearLayout rulesLayout;
    public final RecyclerView contestList;
    private final LinearLayout rootLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final LinearLayout winnerLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_contest, 1);
        sViewsWithIds.put(R.id.ll_contest_rules, 2);
        sViewsWithIds.put(R.id.ll_winner, 3);
        // R.id.swipeRefreshLayout goes to slot 4 and R.id.rv_contest to slot 5, so the array needs
        // six entries, which is the size passed to mapBindings below.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.rv_contest, 5);
    }

    public FragmentContestVideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contestLayout = (LinearLayout) bindings[1];
        this.rulesLayout = (LinearLayout) bindings[2];
        this.winnerLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contestList = (RecyclerView) bindings[5];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // requestRebind asks the base class to schedule a binding pass that ends in
        // executeBindings; here that pass only zeroes the flag set just above.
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
        // With 0 observed fields declared in the super call, no field change can be claimed, so
        // this returns false for any id.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clearing the flag under the lock makes hasPendingBindings turn false; no view is
            // updated, because no values are bound.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentContestVideoBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_contest_video_0".equals(view.getTag())) {
            return new FragmentContestVideoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
