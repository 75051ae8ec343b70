/*
 * Holds references to a user row's name and number text views, two image views and one plain view,
 * all found by resource id, so other code can fill them directly. The constructor maps six slots
 * with the root at 0, casts each slot to its field and marks the binding dirty. No variable is
 * bound, so executeBindings only clears the flag.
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

public class UserItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    public final CTextView textName;
    public final CTextView textNumber;
    public final ImageView imageSave;
    public final ImageView imageWhatsapp;
    /**
     * Typed as a plain View, so a view of any class with this id casts without error.
     */
    public final View viewActive;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.view_active, 1);
        sViewsWithIds.put(R.id.textView_name, 2);
        sViewsWithIds.put(R.id.textView_number, 3);
        sViewsWithIds.put(R.id.imageView_whatsapp, 4);
        sViewsWithIds.put(R.id.imageView_save, 5);
    }

    public UserItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot order comes from the table values: the plain view is 1, name 2, number 3, and the
        // two images 4 and 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imageSave = (ImageView) bindings[5];
        this.imageWhatsapp = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root has its tag cleared; the children are found by id, not by binding tags.
        this.rootLayout.setTag(null);
        this.textName = (CTextView) bindings[2];
        this.textNumber = (CTextView) bindings[3];
        this.viewActive = (View) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 0 is the only flag; hasPendingBindings stays true until
            // executeBindings sets it back to 0.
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

    public static UserItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; any other tag, including
        // null, throws a RuntimeException.
        if ("layout/adapter_item_vidmani_users_0".equals(view.getTag())) {
            return new UserItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
