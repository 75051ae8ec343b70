/*
 * Holds direct references to the nine child views of a card-shaped home video row so other code
 * can fill them directly. The static table maps each view's resource id to a slot in the array
 * that mapBindings fills, with the root card in slot 0. The constructor casts each slot to its
 * field, then calls invalidateAll, which sets the dirty flag and asks for a rebind. No variable is
 * bound, so executeBindings only reads and clears the flag, and bind is the checked way to build
 * the binding from an inflated view.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.ci.vidmani.customviews.CTextView;
import com.qs.vidmani.R;

public class HomeVideoItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Keys are resource ids and values are slots in the bindings array; the nine values 1 to 9,
     * plus the root at 0, are why mapBindings is asked for 10 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final CardView rootCard;
    public final ImageView imageFav;
    public final ImageView imageMore;
    public final ImageView imagePersonPhoto;
    public final ImageView imagePlay;
    public final ImageView imageThumb;
    public final CTextView textPersonName;
    public final CTextView textFavCount;
    public final CTextView textVideoTitle;
    public final CTextView textWatchCount;
    /**
     * Starts at -1 so every bit reads as dirty, though the constructor's invalidateAll replaces it
     * with 1 right away.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imageView_thumb, 1);
        sViewsWithIds.put(R.id.imageView_play, 2);
        sViewsWithIds.put(R.id.textView_video_title, 3);
        sViewsWithIds.put(R.id.imageView_person_photo, 4);
        sViewsWithIds.put(R.id.textView_person_name, 5);
        sViewsWithIds.put(R.id.textView_video_watch_count, 6);
        sViewsWithIds.put(R.id.imageView_fav, 7);
        sViewsWithIds.put(R.id.textView_video_fav_count, 8);
        sViewsWithIds.put(R.id.imageView_more, 9);
    }

    public HomeVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below relies on the layout: a view with a listed id but a different class
        // throws ClassCastException here.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageFav = (ImageView) bindings[7];
        this.imageMore = (ImageView) bindings[9];
        this.imagePersonPhoto = (ImageView) bindings[4];
        this.imagePlay = (ImageView) bindings[2];
        this.imageThumb = (ImageView) bindings[1];
        this.rootCard = (CardView) bindings[0];
        // Clears the root's plain tag, which held the layout tag string that bind checked, before
        // setRootTag ties this binding to the root view.
        this.rootCard.setTag(null);
        this.textPersonName = (CTextView) bindings[5];
        this.textFavCount = (CTextView) bindings[8];
        this.textVideoTitle = (CTextView) bindings[3];
        this.textWatchCount = (CTextView) bindings[6];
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

    public static HomeVideoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with no tag gives null, which equals rejects, so the exception message then ends
        // in null.
        if ("layout/adapter_item_vidmani_home_video_0".equals(view.getTag())) {
            return new HomeVideoItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
