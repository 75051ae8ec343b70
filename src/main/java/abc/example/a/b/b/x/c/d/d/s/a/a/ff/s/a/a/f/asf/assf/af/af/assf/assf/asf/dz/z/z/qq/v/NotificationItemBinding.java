/*
 * Shows one note as a title and a subtitle line by copying the note's text and its creation date
 * into the two views. setNotification stores the note, raises dirty bit 0 and asks for a rebind,
 * while invalidateAll raises bit 1. executeBindings takes and clears both bits under the lock and
 * writes the views only if either bit was set. No view is found by id.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CTextView;

/**
 * Binding for the notification row. The title and subtitle are filled from one NoteResponse.Note
 * variable.
 */
public class NotificationItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no child is looked up by id; mapBindings fills slots 1 and 2 from the views'
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final CTextView textTitle;
    public final CTextView textSubtitle;
    private NoteResponse.Note data;
    private long mDirtyFlags = -1L;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle = (CTextView) bindings[1];
        // Removes the binding tag that mapBindings read, as was done for the title view above.
        this.textTitle.setTag(null);
        this.textSubtitle = (CTextView) bindings[2];
        this.textSubtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 stands for a full refresh, and bit 0 is kept for the note variable, so the two
            // can be told apart in the mask.
            this.mDirtyFlags = 2;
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
        // Id 1 is the only variable this binding knows; any other id returns false so the caller
        // knows it was not consumed.
        if (1 == variableId) {
            setNotification((NoteResponse.Note) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setNotification(NoteResponse.Note data) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.data = data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoteResponse.Note notification = this.data;
        String text = null;
        String subtitle = null;
        // Mask 3 covers both bits: a lone setNotification after a finished bind gives 1, and 1 & 3
        // is 1, so both views are rewritten. With a null note, both strings stay null.
        if ((dirtyFlags & 3) != 0 && notification != null) {
            text = notification.getText();
            subtitle = notification.getCreatedDate();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, text);
            TextViewBindingAdapter.setText(this.textSubtitle, subtitle);
        }
    }

    public static NotificationItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/adapter_item_vidmani_notification_0".equals(view.getTag())) {
            return new NotificationItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
