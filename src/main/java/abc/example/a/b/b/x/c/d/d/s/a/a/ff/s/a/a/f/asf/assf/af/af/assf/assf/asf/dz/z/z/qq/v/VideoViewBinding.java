/*
 * Binds a video layout to typed view fields: a player, a profile row, fav and share controls,
 * titles and an ad banner. A static table assigns fourteen view ids to slots 1 to 14 of a 15-slot
 * array, with slot 0 for the root, and the constructor fills that array from the view tree. No
 * variables are bound, so the only state is a dirty-flag word under the object's lock:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it. bind checks
 * the root's tag first.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jzvd.JZVideoPlayerStandard;

import com.ci.vidmani.customviews.CTextView;
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

public class VideoViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Example: the image_contest id maps to 5, and bindings[5] is cast to LinearLayout for
     * contestImage. The layout must therefore hold a LinearLayout under that id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.layout_profile, 2);
        sViewsWithIds.put(R.id.imageView_person_photo, 3);
        sViewsWithIds.put(R.id.textView_person_name, 4);
        sViewsWithIds.put(R.id.image_contest, 5);
        sViewsWithIds.put(R.id.imageView_more, 6);
        sViewsWithIds.put(R.id.txt_titiel, 7);
        sViewsWithIds.put(R.id.iv_image, 8);
        sViewsWithIds.put(R.id.textView_video_watch_count, 9);
        sViewsWithIds.put(R.id.imageView_fav, 10);
        sViewsWithIds.put(R.id.textView_video_fav_count, 11);
        sViewsWithIds.put(R.id.layout_share, 12);
        sViewsWithIds.put(R.id.textView_video_title, 13);
        sViewsWithIds.put(R.id.adView, 14);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with bit 0.
     */
    private long mDirtyFlags = -1L;
    // views
    public final AdView adView;
    public final LinearLayout contestImage;
    public final ImageView favImage;
    public final ImageView moreImage;
    public final ImageView personPhoto;
    public final ImageView backImage;
    public final JZVideoPlayerStandard videoPlayer;
    public final LinearLayout profileLayout;
    public final LinearLayout shareLayout;
    private final LinearLayout mRoot;
    public final CTextView personName;
    public final CTextView favCountText;
    public final CTextView videoTitle;
    public final CTextView watchCountText;
    public final CTextView titleText;

    public VideoViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 15 must stay one above the highest index in sViewsWithIds; a smaller count
        // leaves no slot for the highest index.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[14];
        this.contestImage = (LinearLayout) bindings[5];
        this.favImage = (ImageView) bindings[10];
        this.moreImage = (ImageView) bindings[6];
        this.personPhoto = (ImageView) bindings[3];
        this.backImage = (ImageView) bindings[1];
        this.videoPlayer = (JZVideoPlayerStandard) bindings[8];
        this.profileLayout = (LinearLayout) bindings[2];
        this.shareLayout = (LinearLayout) bindings[12];
        this.mRoot = (LinearLayout) bindings[0];
        // Removes the root's layout tag before setRootTag ties this binding to the root.
        this.mRoot.setTag(null);
        this.personName = (CTextView) bindings[4];
        this.favCountText = (CTextView) bindings[11];
        this.videoTitle = (CTextView) bindings[13];
        this.watchCountText = (CTextView) bindings[9];
        this.titleText = (CTextView) bindings[7];
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings is scheduled after
        // construction.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing it.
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
            // Copies and zeroes the flags under the lock; after this, hasPendingBindings reports
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static VideoViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this check and throws.
        if (!"layout/fregment_vidmani_video_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VideoViewBinding(bindingComponent, view);
    }
}
