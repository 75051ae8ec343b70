/*
 * Holds references to the four text views of a level row inside a LinearLayout, so other code can
 * fill them directly. mapBindings finds each view by the resource id in the static table and puts
 * it in the slot given there, with the root in slot 0. The constructor casts the slots to fields,
 * then marks the binding dirty and requests a rebind. No variable is bound, so executeBindings
 * just clears the flag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CTextView;
import com.qs.vidmani.R;

public class LevelItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    public final CTextView textLevelId;
    public final CTextView textLevelName;
    public final CTextView textLevelScore;
    public final CTextView textEarn;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.textView_level_id, 1);
        sViewsWithIds.put(R.id.textView_level_name, 2);
        sViewsWithIds.put(R.id.textView_level_score, 3);
        sViewsWithIds.put(R.id.textView_earn, 4);
    }

    public LevelItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots are needed: the root plus the four ids mapped to 1 through 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textLevelId = (CTextView) bindings[1];
        this.textLevelName = (CTextView) bindings[2];
        this.textLevelScore = (CTextView) bindings[3];
        this.textEarn = (CTextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 0 is the only flag, and hasPendingBindings stays true until
            // executeBindings resets it to 0.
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

    public static LevelItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout tag string must match exactly; any other tag, including null, ends in a
        // RuntimeException.
        if ("layout/adapter_item_vidmani_levels_0".equals(view.getTag())) {
            return new LevelItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
