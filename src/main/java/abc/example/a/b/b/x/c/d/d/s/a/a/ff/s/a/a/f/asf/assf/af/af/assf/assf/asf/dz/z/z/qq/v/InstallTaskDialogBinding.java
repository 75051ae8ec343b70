/*
 * Binds an install-task dialog layout (icon, title, message, a button row with two buttons and a
 * native ad frame) to typed view fields. It maps seven view ids to array slots that are filled
 * from the view tree. No variables are carried: a dirty-flag word under the object's lock is set
 * by invalidateAll, read by hasPendingBindings and cleared by executeBindings. bind checks the
 * root's tag before constructing.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CButton;
import com.ci.vidmani.customviews.CTextView;
import com.qs.vidmani.R;

public class InstallTaskDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the 8-slot bindings array is the root and the ids take slots 1 to 7. For example,
     * the cancel button id maps to 6, so bindings[6] lands in cancelButton.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView_icon, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.textView_message, 3);
        sViewsWithIds.put(R.id.layout_buttons, 4);
        sViewsWithIds.put(R.id.button_action_ok, 5);
        sViewsWithIds.put(R.id.button_action_cancel, 6);
        sViewsWithIds.put(R.id.frameLayout_native_ad, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    public final CButton cancelButton;
    public final CButton okButton;
    public final FrameLayout nativeAdFrame;
    public final ImageView iconImage;
    public final LinearLayout buttonsLayout;
    private final LinearLayout mRoot;
    public final CTextView messageText;
    public final CTextView titleText;

    public InstallTaskDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // If any cast below does not match the widget type in the layout, construction fails here
        // with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cancelButton = (CButton) bindings[6];
        this.okButton = (CButton) bindings[5];
        this.nativeAdFrame = (FrameLayout) bindings[7];
        this.iconImage = (ImageView) bindings[1];
        this.buttonsLayout = (LinearLayout) bindings[4];
        this.mRoot = (LinearLayout) bindings[0];
        // Drops the layout tag from the root before setRootTag records this binding on it.
        this.mRoot.setTag(null);
        this.messageText = (CTextView) bindings[3];
        this.titleText = (CTextView) bindings[2];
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
            // A nonzero value means invalidateAll ran after the last executeBindings, so a rebind
            // is still due.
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

    public static InstallTaskDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Also throws for a null tag, because equals is called on the expected string rather than
        // on the tag.
        if (!"layout/vidmani_dialog_install_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InstallTaskDialogBinding(bindingComponent, view);
    }
}
