/*
 * Keeps typed references to the views of an account screen: header images and texts, a profile
 * button, an AdView, wallet and coins views, and LinearLayout rows such as invite, terms, privacy
 * and logout that callers wire up. The constructor makes one pass over the inflated tree through
 * mapBindings. That pass uses the 21 ids of sViewsWithIds to fill a 22-slot array with the root at
 * 0, and each slot is then cast into a field. No values are bound from data, so the dirty flag is
 * set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings without any
 * view change. Construction goes through bind, which checks the root's layout tag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CButton;
import com.ci.vidmani.customviews.CTextView;
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

public class FragmentVidmaniAccountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final AdView adView;
    public final AppBarLayout appBarLayout;
    public final CTextView coinsText;
    public final CTextView emailText;
    public final ImageView editImage;
    public final LinearLayout howItWorksLayout;
    public final LinearLayout inviteLayout;
    public final LinearLayout logoutLayout;
    public final CTextView nameText;
    public final LinearLayout myVideoLayout;
    public final FrameLayout myVideoFrame;
    public final LinearLayout notificationLayout;
    public final CButton profileButton;
    public final ImageView photoImage;
    public final LinearLayout privacyLayout;
    public final LinearLayout rateUsLayout;
    private final LinearLayout rootLayout;
    public final ImageView settingsImage;
    public final LinearLayout termsLayout;
    public final CTextView titleText;
    public final LinearLayout updateLayout;
    public final LinearLayout walletLayout;
    /**
     * Every bit set at first, so the binding is dirty from the start; it is only read or written
     * while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 21 without gaps. The array size passed below must be at least one
        // more than the largest slot, so adding an id as slot 22 would need the size raised to 23.
        sViewsWithIds.put(R.id.imageView_settings, 1);
        sViewsWithIds.put(R.id.txt_titiel, 2);
        sViewsWithIds.put(R.id.appBar_wallet, 3);
        sViewsWithIds.put(R.id.imageView_edit, 4);
        sViewsWithIds.put(R.id.textView_name, 5);
        sViewsWithIds.put(R.id.textView_email, 6);
        sViewsWithIds.put(R.id.button_profile, 7);
        sViewsWithIds.put(R.id.imageView_photo, 8);
        sViewsWithIds.put(R.id.layout_my_video, 9);
        sViewsWithIds.put(R.id.layout_wallet, 10);
        sViewsWithIds.put(R.id.textView_coins, 11);
        sViewsWithIds.put(R.id.frame_my_video, 12);
        sViewsWithIds.put(R.id.adView, 13);
        sViewsWithIds.put(R.id.layout_invite, 14);
        sViewsWithIds.put(R.id.layout_how_it_works, 15);
        sViewsWithIds.put(R.id.layout_notification, 16);
        sViewsWithIds.put(R.id.layout_rate_us, 17);
        sViewsWithIds.put(R.id.layout_update, 18);
        sViewsWithIds.put(R.id.layout_terms, 19);
        sViewsWithIds.put(R.id.layout_privacy, 20);
        sViewsWithIds.put(R.id.layout_logout, 21);
    }

    public FragmentVidmaniAccountBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each cast assumes the layout uses that exact type for the mapped id. The AdView, CButton
        // and CTextView slots throw ClassCastException if the layout puts another view there, and
        // a missing id leaves the field null.
        this.adView = (AdView) bindings[13];
        this.appBarLayout = (AppBarLayout) bindings[3];
        this.profileButton = (CButton) bindings[7];
        this.myVideoFrame = (FrameLayout) bindings[12];
        this.editImage = (ImageView) bindings[4];
        this.photoImage = (ImageView) bindings[8];
        this.settingsImage = (ImageView) bindings[1];
        this.howItWorksLayout = (LinearLayout) bindings[15];
        this.inviteLayout = (LinearLayout) bindings[14];
        this.logoutLayout = (LinearLayout) bindings[21];
        this.myVideoLayout = (LinearLayout) bindings[9];
        this.notificationLayout = (LinearLayout) bindings[16];
        this.privacyLayout = (LinearLayout) bindings[20];
        this.rateUsLayout = (LinearLayout) bindings[17];
        this.termsLayout = (LinearLayout) bindings[19];
        this.updateLayout = (LinearLayout) bindings[18];
        this.walletLayout = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // This constructor clears the tag of the root only; the mapped children are not touched.
        this.rootLayout.setTag(null);
        this.coinsText = (CTextView) bindings[11];
        this.emailText = (CTextView) bindings[6];
        this.nameText = (CTextView) bindings[5];
        this.titleText = (CTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The flag is set to 1 inside the lock, and requestRebind runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work whenever the flag is nonzero; it stays true from construction
            // until executeBindings has run once.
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
            // Takes and zeroes the flag under the lock; no view is written afterwards, so a rebind
            // changes nothing on screen.
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentVidmaniAccountBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must match this layout's name exactly; a mismatch or a null tag throws a
        // RuntimeException that includes the tag found.
        if ("layout/fragment_vidmani_account_0".equals(view.getTag())) {
            return new FragmentVidmaniAccountBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
