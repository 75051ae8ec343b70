/*
 * Keeps typed references to the views of a single contest video card: avatar, thumbnail, vote
 * icons and count texts. mapBindings fills an eight-entry array in one pass over the view tree;
 * slot 0 is the root and slots 1 to 7 come from sViewsWithIds. The constructor then copies each
 * slot into a field. Nothing is bound from data, so executeBindings only clears the dirty flag
 * that invalidateAll set. bind is the entry point, and it checks the root's layout tag first.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.vidmani.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContestVideoItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final CircleImageView userAvatar;
    private final CardView cardRoot;
    public final ImageView videoThumb;
    public final ImageView voteDownIcon;
    public final ImageView voteUpIcon;
    public final TextView dislikeCount;
    public final TextView likeCount;
    public final TextView userName;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_video_thumb, 1);
        sViewsWithIds.put(R.id.iv_user, 2);
        sViewsWithIds.put(R.id.txt_user_name, 3);
        sViewsWithIds.put(R.id.iv_vote_up, 4);
        sViewsWithIds.put(R.id.txt_like_count, 5);
        sViewsWithIds.put(R.id.iv_vote_down, 6);
        sViewsWithIds.put(R.id.txt_dislike_count, 7);
    }

    public ContestVideoItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // For example R.id.iv_user is mapped to 2 above, so bindings[2] is the view cast to
        // CircleImageView and stored as userAvatar.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // A mapped id on a view of another type makes its cast throw ClassCastException here,
        // while an id missing from the layout leaves its slot, and so its field, null.
        this.userAvatar = (CircleImageView) bindings[2];
        this.videoThumb = (ImageView) bindings[1];
        this.voteDownIcon = (ImageView) bindings[6];
        this.voteUpIcon = (ImageView) bindings[4];
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.dislikeCount = (TextView) bindings[7];
        this.likeCount = (TextView) bindings[5];
        this.userName = (TextView) bindings[3];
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ContestVideoItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's name is accepted; any other view, including
        // one with a null tag, reaches the exception, whose message prints the tag it found.
        if ("layout/contest_video_item_0".equals(view.getTag())) {
            return new ContestVideoItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
