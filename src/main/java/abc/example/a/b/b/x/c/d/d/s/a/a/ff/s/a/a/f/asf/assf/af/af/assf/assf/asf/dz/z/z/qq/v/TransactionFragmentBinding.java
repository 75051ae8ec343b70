/*
 * Binds a transaction layout to its swipe-refresh container and the RecyclerView inside it,
 * mapping two view ids to array slots filled from the view tree. No variables are bound: a
 * dirty-flag word under the object's lock is set by invalidateAll and cleared by executeBindings.
 * bind only accepts a root tagged for this layout.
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

public class TransactionFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The swipe-refresh id takes slot 1 and the list id takes slot 2, with slot 0 for the root,
     * which gives the three slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipeRefreshLayout_trans, 1);
        sViewsWithIds.put(R.id.recyclerView_trans, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    private final LinearLayout mRoot;

    public TransactionFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag so that setRootTag can attach this binding to the root.
        this.mRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.swipeRefresh = (SwipeRefreshLayout) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true, but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static TransactionFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing or different tag throws before any view is cast.
        if (!"layout/fragment_vidmani_transaction_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TransactionFragmentBinding(bindingComponent, view);
    }
}
