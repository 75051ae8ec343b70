/*
 * Binds a layout holding a rank text and a prize text to typed fields. It maps two ids to slots of
 * a three-slot array filled from the view tree, with slot 0 for the root. No variables are bound:
 * a dirty-flag word under the object's lock is set by invalidateAll and cleared by
 * executeBindings. bind only accepts a root tagged for this layout.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.vidmani.R;

public class WinnerListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_rank, 1);
        sViewsWithIds.put(R.id.txt_prize, 2);
    }
    /**
     * Begins with all bits set; invalidateAll in the constructor sets it to 1, and executeBindings
     * sets it to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mRoot;
    public final TextView prizeText;
    public final TextView rankText;

    public WinnerListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.prizeText = (TextView) bindings[2];
        // rankText comes from slot 1 and prizeText from slot 2, matching the indices given in
        // sViewsWithIds.
        this.rankText = (TextView) bindings[1];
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
            // True between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static WinnerListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or mismatched tag throws before the constructor is reached.
        if (!"layout/winner_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WinnerListBinding(bindingComponent, view);
    }
}
