/*
 * Holds the single category text view of a list row, found by resource id and placed in slot 1
 * next to the root in slot 0. The constructor clears the root's layout tag, attaches the binding
 * to the root and marks it dirty. executeBindings only resets the flag, so this class never writes
 * the text.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CTextView;
import com.qs.vidmani.R;

public class SelectCategoryItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    public final CTextView categoryText;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textView_category, 1);
    }

    public SelectCategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots are needed: the root plus the one id entry.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryText = (CTextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; it stays set until executeBindings clears it, so
            // hasPendingBindings reports true in between.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing, and returning true tells the caller the variable was
        // handled.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static SelectCategoryItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag string; a view inflated from another layout fails
        // here and never reaches the casts in the constructor.
        if ("layout/adapter_item_select_category_0".equals(view.getTag())) {
            return new SelectCategoryItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
