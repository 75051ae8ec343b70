/*
 * Gives typed handles to the update screen's app image, version and description texts, update
 * button and skip text, plus the root layout. The static block gives each id a slot from 1 to 5
 * before any instance exists. The constructor lets mapBindings collect those views and the root
 * into six slots, casts each one into its field and then marks the binding dirty. With no
 * variables or observed fields, executeBindings writes nothing to the views and only resets the
 * flags.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CButton;
import com.ci.vidmani.customviews.CTextView;
import com.qs.vidmani.R;

/**
 * Holds the views of the update screen (activity_vidmani_checkapp.xml).
 */
public class CheckAppActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first rebind.
     */
    private long mDirtyFlags = -1L;
    public final CButton btnUpdate;
    public final ImageView ivAppImage;
    private final LinearLayout rootLayout;
    public final CTextView txtDesc;
    public final CTextView txtSkip;
    public final CTextView txtVersion;

    public static CheckAppActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The "_0" tag marks the inflated root of this layout; any other tag, or none, throws
        // here.
        if ("layout/activity_vidmani_checkapp_0".equals(view.getTag())) {
            return new CheckAppActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public CheckAppActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        // Each slot index matches the id's entry in the static block, e.g. btn_update is 4. A view
        // of another type under that id fails this cast with ClassCastException.
        this.btnUpdate = (CButton) bindings[4];
        this.ivAppImage = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout marker from the root once it has been checked; setRootTag then stores
        // this binding on the view.
        this.rootLayout.setTag(null);
        this.txtDesc = (CTextView) bindings[3];
        this.txtSkip = (CTextView) bindings[5];
        this.txtVersion = (CTextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Takes the flags and zeroes them under the lock, which is what ends hasPendingBindings; no
     * view is changed.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.iv_app_image, 1);
        sViewsWithIds.put(R.id.txt_version, 2);
        sViewsWithIds.put(R.id.txt_desc, 3);
        sViewsWithIds.put(R.id.btn_update, 4);
        sViewsWithIds.put(R.id.txt_skip, 5);
    }
}
