/*
 * Wraps an inflated redeem-history layout and gives callers its swipe-to-refresh container and
 * list. Construction runs in one order: check the tag in bind, map views by index through the
 * static id table, clear the root's marker, attach the binding to the root, then mark it dirty.
 * The layout has no variables, so executeBindings only resets the flags.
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
 * Holds the views of the redeem history list (fragment_vidmani_redeem.xml).
 */
public class RedeemFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final RecyclerView recyclerViewRedeem;
    private final LinearLayout rootLayout;
    public final SwipeRefreshLayout swipeRefreshLayoutRedeem;

    public static RedeemFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_redeem_0".equals(view.getTag())) {
            return new RedeemFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings has run, because the flags start at -1
            // and invalidateAll leaves them at 1.
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public RedeemFragmentBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Index 0 is the root, 1 the refresh container and 2 the list, taken from the static
        // block; the 3 passed here must be one more than the highest index there.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.recyclerViewRedeem = (RecyclerView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefreshLayoutRedeem = (SwipeRefreshLayout) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (the super call passes 0), so no change ever asks
        // for a rebind.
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
        sViewsWithIds.put(R.id.swipeRefreshLayout_redeem, 1);
        sViewsWithIds.put(R.id.recyclerView_redeem, 2);
    }
}
