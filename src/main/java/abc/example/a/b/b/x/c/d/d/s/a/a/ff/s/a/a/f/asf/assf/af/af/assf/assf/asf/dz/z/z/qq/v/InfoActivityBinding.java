/*
 * Holds the info screen's title and message texts and its OK button as typed fields, over a
 * private root layout. The static block numbers the three ids from 1 to 3. The constructor passes
 * that map to mapBindings to collect four slots, casts each one into its field, clears the root's
 * layout tag, stores the binding on the view and invalidates it. No variables are bound, so a
 * rebind only resets mDirtyFlags.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CButton;
import com.ci.vidmani.customviews.CTextView;
import com.qs.vidmani.R;

/**
 * Holds the views of the info screen, also used as a dialog (activity_vidmani_info.xml).
 */
public class InfoActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 at creation, 1 after invalidateAll and 0 after executeBindings; hasPendingBindings treats
     * any non-zero value as pending.
     */
    private long mDirtyFlags = -1L;
    public final CButton imageViewOk;
    private final LinearLayout rootLayout;
    public final CTextView textViewMessage;
    public final CTextView textViewTitle;

    public static InfoActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a root whose tag is not this layout's marker, so this class cannot wrap
        // another layout by mistake.
        if ("layout/activity_vidmani_info_0".equals(view.getTag())) {
            return new InfoActivityBinding(bindingComponent, view);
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

    public InfoActivityBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        // imageView_ok is slot 3 and is a CButton in this layout, so the cast fails if the layout
        // changes that view's type.
        this.imageViewOk = (CButton) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewMessage = (CTextView) bindings[2];
        this.textViewTitle = (CTextView) bindings[1];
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
     * The rebind here is only the reset of the flags; the texts are not set by the binding.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.textView_title, 1);
        sViewsWithIds.put(R.id.textView_message, 2);
        sViewsWithIds.put(R.id.imageView_ok, 3);
    }
}
