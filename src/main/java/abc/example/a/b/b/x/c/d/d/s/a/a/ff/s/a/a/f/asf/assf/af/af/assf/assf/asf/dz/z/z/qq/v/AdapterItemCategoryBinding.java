/*
 * Binds a root and two identified views, an image and a text view, to typed fields. mapBindings
 * fills three slots from the id table, the constructor casts them into fields, and invalidateAll
 * marks the binding dirty until executeBindings clears it. bind checks the root's marker tag
 * before constructing.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CTextView;
import com.qs.vidmani.R;

public class AdapterItemCategoryBinding extends ViewDataBinding {
    public final ImageView ivThumb;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final CTextView textViewCategory;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageView_thumb, 1);
        // Slot 2 becomes textViewCategory, and slot 1 above becomes ivThumb.
        sViewsWithIds.put(R.id.textView_category, 2);
    }

    public AdapterItemCategoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two ids. A missing id leaves its field null.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivThumb = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewCategory = (CTextView) bindings[2];
        setRootTag(root);
        // Runs last so that every field is assigned before the rebind is scheduled.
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
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static AdapterItemCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The marker must match exactly. Since the constructor clears it, binding the same view
        // twice throws.
        if ("layout/adapter_item_category_0".equals(view.getTag())) {
            return new AdapterItemCategoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
