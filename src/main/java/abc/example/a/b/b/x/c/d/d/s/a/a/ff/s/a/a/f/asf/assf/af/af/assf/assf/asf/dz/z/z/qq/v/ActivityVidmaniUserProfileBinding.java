/*
 * Turns the root and twenty-one identified views of one layout into typed fields. The id table
 * gives each view a slot from 1 to 21, mapBindings fills a 22-slot array with the root at 0, and
 * the constructor casts every slot into its field. The root's marker tag is then cleared, the
 * binding is attached to the root, and invalidateAll raises the dirty flag. That flag stays up
 * until executeBindings runs.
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

public class ActivityVidmaniUserProfileBinding extends ViewDataBinding {
    public final AdView adView;
    public final AppBarLayout appBarWallet;
    public final CButton btnProfile;
    public final FrameLayout frameMyVideo;
    public final ImageView ivBack;
    public final ImageView ivEdit;
    public final ImageView ivPhoto;
    public final LinearLayout layoutHowItWorks;
    public final LinearLayout layoutInvite;
    public final LinearLayout layoutLogout;
    public final LinearLayout layoutMyVideo;
    public final LinearLayout layoutNotification;
    public final LinearLayout layoutPrivacy;
    public final LinearLayout layoutRateUs;
    public final LinearLayout layoutTerms;
    public final LinearLayout layoutUpdate;
    public final LinearLayout layoutWallet;
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final CTextView textViewCoins;
    public final CTextView textViewEmail;
    public final CTextView textViewName;
    public final CTextView txtTitiel;
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The slots follow the order of these puts, not field order. For example,
        // R.id.imageView_back maps to 1 and becomes ivBack, while R.id.layout_logout maps to 21
        // and becomes layoutLogout.
        sViewsWithIds.put(R.id.imageView_back, 1);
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

    public ActivityVidmaniUserProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 22 is the root slot plus the twenty-one ids. A slot whose id is absent stays null,
        // leaving that field null.
        Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        // Each assignment reads its own slot, so the order of these lines does not matter. The
        // class named in each cast must match the view in the layout, or the cast throws.
        this.adView = (AdView) bindings[13];
        this.appBarWallet = (AppBarLayout) bindings[3];
        this.btnProfile = (CButton) bindings[7];
        this.frameMyVideo = (FrameLayout) bindings[12];
        this.ivBack = (ImageView) bindings[1];
        this.ivEdit = (ImageView) bindings[4];
        this.ivPhoto = (ImageView) bindings[8];
        this.layoutHowItWorks = (LinearLayout) bindings[15];
        this.layoutInvite = (LinearLayout) bindings[14];
        this.layoutLogout = (LinearLayout) bindings[21];
        this.layoutMyVideo = (LinearLayout) bindings[9];
        this.layoutNotification = (LinearLayout) bindings[16];
        this.layoutPrivacy = (LinearLayout) bindings[20];
        this.layoutRateUs = (LinearLayout) bindings[17];
        this.layoutTerms = (LinearLayout) bindings[19];
        this.layoutUpdate = (LinearLayout) bindings[18];
        this.layoutWallet = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root view. Nulling its marker tag makes any later bind on the same view
        // fail the tag check.
        this.rootLayout.setTag(null);
        this.textViewCoins = (CTextView) bindings[11];
        this.textViewEmail = (CTextView) bindings[6];
        this.textViewName = (CTextView) bindings[5];
        this.txtTitiel = (CTextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks everything stale. Because the assignment overwrites the field rather
            // than combining bits, repeated calls leave the value at 1.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true from construction until executeBindings has zeroed the flags.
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
            // Zeroing under the lock ends the pending state. No view property is updated here.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityVidmaniUserProfileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Compares against this layout's marker with equals, so a null tag also reaches the
        // exception below.
        if ("layout/activity_vidmani_user_profile_0".equals(view.getTag())) {
            return new ActivityVidmaniUserProfileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
