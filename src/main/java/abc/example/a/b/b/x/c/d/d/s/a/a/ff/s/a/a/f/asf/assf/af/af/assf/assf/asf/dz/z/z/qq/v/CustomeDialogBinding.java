/*
 * Wraps a layout whose only tracked view is its CardView root: with no id map, mapBindings is
 * asked for one slot and returns just the root. No variables or observed fields exist, so the
 * dirty flag only records that a rebind was requested until executeBindings clears it. Instances
 * are built through bind, which requires the root's layout tag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;

public class CustomeDialogBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final CardView cardRoot;
    private long mDirtyFlags = -1L;

    public CustomeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root; if the layout's root is not a CardView this cast throws.
        this.cardRoot = (CardView) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.cardRoot.setTag(null);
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
            // True right after construction, because invalidateAll leaves the flag at 1, and false
            // once executeBindings has reset it to 0.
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

    public static CustomeDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/custome_dialog_0".equals(view.getTag())) {
            return new CustomeDialogBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
