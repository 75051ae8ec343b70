/*
 * Holds typed references to the views of one contest video grid card. The constructor walks the
 * inflated tree once through mapBindings, which uses sViewsWithIds to place each listed child in a
 * slot of a ten-entry array. It then copies those slots into the public fields, and callers fill
 * those views themselves. No data variables or observed fields are bound, so invalidateAll sets a
 * dirty flag, hasPendingBindings reads it and executeBindings clears it without touching any view.
 * Instances are made through bind, which rejects a view whose tag names another layout.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.vidmani.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContestVideoGridItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final CircleImageView userAvatar;
    private final CardView cardRoot;
    public final ImageView videoThumb;
    public final RelativeLayout videoThumbLayout;
    public final ImageView voteDownIcon;
    public final ImageView voteUpIcon;
    public final LinearLayout footerLayout;
    public final TextView dislikeCount;
    public final TextView likeCount;
    public final TextView userName;
    /**
     * Starts with every bit set, so the binding already counts as dirty before the constructor
     * calls invalidateAll; every read and write of it happens under the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each number is a slot in the array from mapBindings, and slot 0 is kept for the root.
        // That is why nine ids need the size 10 passed below, and a new id would also have to
        // raise that size.
        sViewsWithIds.put(R.id.rl_video_thumb, 1);
        sViewsWithIds.put(R.id.iv_video_thumb, 2);
        sViewsWithIds.put(R.id.ll_footer, 3);
        sViewsWithIds.put(R.id.txt_user_name, 4);
        sViewsWithIds.put(R.id.iv_vote_up, 5);
        sViewsWithIds.put(R.id.txt_like_count, 6);
        sViewsWithIds.put(R.id.iv_vote_down, 7);
        sViewsWithIds.put(R.id.txt_dislike_count, 8);
        sViewsWithIds.put(R.id.iv_user, 9);
    }

    public ContestVideoGridItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.userAvatar = (CircleImageView) bindings[9];
        this.videoThumb = (ImageView) bindings[2];
        this.voteDownIcon = (ImageView) bindings[7];
        this.voteUpIcon = (ImageView) bindings[5];
        this.footerLayout = (LinearLayout) bindings[3];
        this.cardRoot = (CardView) bindings[0];
        // Clears the layout tag that bind checked on the root, before setRootTag links this
        // binding to the root view.
        this.cardRoot.setTag(null);
        this.videoThumbLayout = (RelativeLayout) bindings[1];
        this.dislikeCount = (TextView) bindings[8];
        this.likeCount = (TextView) bindings[6];
        this.userName = (TextView) bindings[4];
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

    public static ContestVideoGridItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/contest_video_grid_item_0".equals(view.getTag())) {
            return new ContestVideoGridItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
