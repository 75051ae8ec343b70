/*
 * Binds a contest video layout to typed view fields. A static table gives fifteen view ids their
 * slots in an array, the constructor fills that array by walking the view tree, and each slot is
 * then cast to its field. No layout variables are bound, so the only state is a dirty-flag word
 * guarded by the object's lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it. bind wraps an already inflated view and rejects any view whose tag
 * does not name this layout.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayerStandard;

import com.ci.vidmani.customviews.CTextView;
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

public class ContestVideoViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array. Index 0 is kept for the untagged root,
     * which is why mapBindings gets 16 slots for 15 ids. For example, the adView id maps to 15, so
     * bindings[15] becomes the adView field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.layout_profile, 2);
        sViewsWithIds.put(R.id.imageView_person_photo, 3);
        sViewsWithIds.put(R.id.textView_person_name, 4);
        sViewsWithIds.put(R.id.imageView_more, 5);
        sViewsWithIds.put(R.id.txt_titiel, 6);
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.textView_video_watch_count, 8);
        sViewsWithIds.put(R.id.iv_vote_up, 9);
        sViewsWithIds.put(R.id.txt_like_count, 10);
        sViewsWithIds.put(R.id.iv_vote_down, 11);
        sViewsWithIds.put(R.id.txt_dislike_count, 12);
        sViewsWithIds.put(R.id.layout_share, 13);
        sViewsWithIds.put(R.id.textView_video_title, 14);
        sViewsWithIds.put(R.id.adView, 15);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to bit 0, the only bit
     * this binding uses.
     */
    private long mDirtyFlags = -1L;
    // views
    public final AdView adView;
    public final ImageView moreImage;
    public final ImageView personPhoto;
    public final ImageView backImage;
    public final JZVideoPlayerStandard videoPlayer;
    public final ImageView voteDownImage;
    public final ImageView voteUpImage;
    public final LinearLayout profileLayout;
    public final LinearLayout shareLayout;
    private final LinearLayout mRoot;
    public final CTextView personName;
    public final CTextView videoTitle;
    public final CTextView watchCountText;
    public final TextView dislikeCountText;
    public final TextView likeCountText;
    public final CTextView titleText;

    public ContestVideoViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills each slot by id through sViewsWithIds. The casts below must match the widget types
        // in the layout, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[15];
        this.moreImage = (ImageView) bindings[5];
        this.personPhoto = (ImageView) bindings[3];
        this.backImage = (ImageView) bindings[1];
        this.videoPlayer = (JZVideoPlayerStandard) bindings[7];
        this.voteDownImage = (ImageView) bindings[11];
        this.voteUpImage = (ImageView) bindings[9];
        this.profileLayout = (LinearLayout) bindings[2];
        this.shareLayout = (LinearLayout) bindings[13];
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the views are mapped, before setRootTag attaches this
        // binding to the root.
        this.mRoot.setTag(null);
        this.personName = (CTextView) bindings[4];
        this.videoTitle = (CTextView) bindings[14];
        this.watchCountText = (CTextView) bindings[8];
        this.dislikeCountText = (TextView) bindings[12];
        this.likeCountText = (TextView) bindings[10];
        this.titleText = (CTextView) bindings[6];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and returns true, but stores nothing.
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
            // Reads and resets the flags under the lock, so an invalidateAll from another thread
            // is seen on the next pass. No view is updated here because no variables feed the
            // layout.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ContestVideoViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails this equals check and throws, so only a root inflated from
        // this layout can be bound.
        if (!"layout/fregment_vidmani_contest_video_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContestVideoViewBinding(bindingComponent, view);
    }
}
