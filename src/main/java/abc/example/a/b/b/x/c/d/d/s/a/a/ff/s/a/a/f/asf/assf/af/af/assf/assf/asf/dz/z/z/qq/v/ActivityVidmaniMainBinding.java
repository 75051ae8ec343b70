/*
 * Gives callers typed fields for the views of one inflated layout, so they need not search the
 * tree by id. The static table maps nineteen view ids to slots 1 to 19. The constructor passes
 * that table to mapBindings, which walks the view tree and returns an array with the root in slot
 * 0, then casts each slot into its field. Construction ends with invalidateAll, which marks the
 * binding dirty until executeBindings clears it. bind builds the binding only for a root tagged
 * with this layout's marker.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ci.vidmani.customviews.CTextView;
import com.ci.vidmani.helper.NonSwipeableViewPager;
import com.qs.vidmani.R;

public class ActivityVidmaniMainBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keyed by view id, valued by the slot in the array that mapBindings returns. For example,
     * R.id.iv_home maps to 5, so the view with that id lands in bindings[5] and becomes ivHome.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final FrameLayout frameMain;
    public final ImageView ivHome;
    public final ImageView ivLevel;
    public final ImageView ivOffer;
    public final ImageView ivProfile;
    public final ImageView ivWin;
    public final RelativeLayout llHeader;
    public final LinearLayout llHome;
    public final LinearLayout llLevel;
    public final LinearLayout llOffer;
    public final LinearLayout llProfile;
    public final LinearLayout llWin;
    private long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final CTextView txtTitiel;
    public final CTextView viewHome;
    public final CTextView viewLevel;
    public final CTextView viewOffer;
    public final NonSwipeableViewPager viewPagerSignup;
    public final CTextView viewProfile;
    public final CTextView viewWin;

    static {
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.txt_titiel, 2);
        sViewsWithIds.put(R.id.viewPager_signup, 3);
        sViewsWithIds.put(R.id.ll_home, 4);
        sViewsWithIds.put(R.id.iv_home, 5);
        sViewsWithIds.put(R.id.view_home, 6);
        sViewsWithIds.put(R.id.ll_offer, 7);
        sViewsWithIds.put(R.id.iv_offer, 8);
        sViewsWithIds.put(R.id.view_offer, 9);
        sViewsWithIds.put(R.id.ll_win, 10);
        sViewsWithIds.put(R.id.iv_win, 11);
        sViewsWithIds.put(R.id.view_win, 12);
        sViewsWithIds.put(R.id.ll_level, 13);
        sViewsWithIds.put(R.id.iv_level, 14);
        sViewsWithIds.put(R.id.view_level, 15);
        sViewsWithIds.put(R.id.ll_profile, 16);
        sViewsWithIds.put(R.id.iv_profile, 17);
        sViewsWithIds.put(R.id.view_profile, 18);
        sViewsWithIds.put(R.id.frame_main, 19);
    }

    public ActivityVidmaniMainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 20 is one slot for the root plus the nineteen ids in sViewsWithIds. An id
        // missing from the inflated tree leaves its slot null, so its field is null. A view of
        // another class makes its cast throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Slot 0 is the root itself, placed there through the "_0" suffix of its layout marker
        // tag. Clearing that tag means a later bind call on the same view no longer matches and
        // throws.
        this.rootLayout.setTag(null);
        this.frameMain = (FrameLayout) bindings[19];
        this.ivHome = (ImageView) bindings[5];
        this.ivLevel = (ImageView) bindings[14];
        this.ivOffer = (ImageView) bindings[8];
        this.ivProfile = (ImageView) bindings[17];
        this.ivWin = (ImageView) bindings[11];
        this.llHeader = (RelativeLayout) bindings[1];
        this.llHome = (LinearLayout) bindings[4];
        this.llLevel = (LinearLayout) bindings[13];
        this.llOffer = (LinearLayout) bindings[7];
        this.llProfile = (LinearLayout) bindings[16];
        this.llWin = (LinearLayout) bindings[10];
        this.txtTitiel = (CTextView) bindings[2];
        this.viewHome = (CTextView) bindings[6];
        this.viewLevel = (CTextView) bindings[15];
        this.viewOffer = (CTextView) bindings[9];
        this.viewPagerSignup = (NonSwipeableViewPager) bindings[3];
        this.viewProfile = (CTextView) bindings[18];
        this.viewWin = (CTextView) bindings[12];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 under the lock marks every binding stale. requestRebind runs after the
            // lock is released, so no lock is held while the rebind is scheduled.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityVidmaniMainBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must equal the marker string exactly. A null tag or another layout's marker
        // falls through to the exception, whose message shows the tag actually found.
        if ("layout/activity_vidmani_main_0".equals(view.getTag())) {
            return new ActivityVidmaniMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
