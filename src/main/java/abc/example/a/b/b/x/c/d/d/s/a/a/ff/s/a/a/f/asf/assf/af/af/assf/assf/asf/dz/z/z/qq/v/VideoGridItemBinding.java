/*
 * Holds references to the six child views of a grid video tile inside a FrameLayout, so other code
 * can fill them directly. The static table gives each resource id its slot, with the root in slot
 * 0, and the constructor casts the seven slots to fields before marking the binding dirty. No
 * variable is bound, so nothing in this class writes to the views, and executeBindings just clears
 * the flag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ci.vidmani.customviews.CTextView;
import com.qs.vidmani.R;

public class VideoGridItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final FrameLayout rootLayout;
    public final ImageView imageFav;
    public final ImageView imagePersonPhoto;
    public final ImageView imageThumb;
    public final CTextView textPersonName;
    public final CTextView textFavCount;
    public final CTextView textWatchCount;
    private long mDirtyFlags = -1L;

    static {
        // These ids also appear in the home video row, but the slots differ: the thumbnail is 1 in
        // both, while the person photo is 2 here and 4 there.
        sViewsWithIds.put(R.id.imageView_thumb, 1);
        sViewsWithIds.put(R.id.imageView_person_photo, 2);
        sViewsWithIds.put(R.id.textView_person_name, 3);
        sViewsWithIds.put(R.id.textView_video_watch_count, 4);
        sViewsWithIds.put(R.id.imageView_fav, 5);
        sViewsWithIds.put(R.id.textView_video_fav_count, 6);
    }

    public VideoGridItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots are needed: the root plus the six ids mapped to 1 through 6.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageFav = (ImageView) bindings[5];
        this.imagePersonPhoto = (ImageView) bindings[2];
        this.imageThumb = (ImageView) bindings[1];
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's layout tag string before setRootTag ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.textPersonName = (CTextView) bindings[3];
        this.textFavCount = (CTextView) bindings[6];
        this.textWatchCount = (CTextView) bindings[4];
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

    public static VideoGridItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's tag string is accepted; any other tag, including
        // null, throws a RuntimeException.
        if ("layout/adapter_item_vidmani_video_grid_0".equals(view.getTag())) {
            return new VideoGridItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
