/*
 * Wraps an inflated invite layout, exposing the back and copy images, the referral code and plan
 * texts, four share-row layouts and the ad banner as typed fields. bind accepts only a root whose
 * tag names this layout; the constructor maps ten slots from the static id table and casts them
 * into fields, then attaches the binding and calls invalidateAll. No variables or observed fields
 * are declared, so executeBindings only clears the dirty flag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CTextView;
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

public class FragmentVidmaniInviteBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final AdView adView;
    public final ImageView backButton;
    public final ImageView copyButton;
    public final LinearLayout facebookButton;
    public final LinearLayout otherButton;
    public final LinearLayout messengerButton;
    public final LinearLayout whatsappButton;
    private final LinearLayout rootLayout;
    public final CTextView referralCode;
    public final CTextView planButton;

    public static FragmentVidmaniInviteBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_invite_0".equals(view.getTag())) {
            return new FragmentVidmaniInviteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentVidmaniInviteBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Ten slots, 0 for the root and 1 to 9 from sViewsWithIds, the largest being 9 for adView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[9];
        this.backButton = (ImageView) bindings[1];
        this.copyButton = (ImageView) bindings[3];
        this.facebookButton = (LinearLayout) bindings[4];
        // Fields follow slot numbers, not id names: layout_google sits at 6 and becomes
        // otherButton, and layout_twitter at 5 becomes messengerButton.
        this.otherButton = (LinearLayout) bindings[6];
        this.messengerButton = (LinearLayout) bindings[5];
        this.whatsappButton = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Cleared only once bind has matched the tag and mapBindings has run.
        this.rootLayout.setTag(null);
        this.referralCode = (CTextView) bindings[2];
        this.planButton = (CTextView) bindings[8];
        setRootTag(view);
        // Starts the first rebind; until executeBindings runs, hasPendingBindings returns true.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Slot numbers here must stay in step with the casts in the constructor, or views land in
        // the wrong fields or fail to cast.
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.textView_invite_code, 2);
        sViewsWithIds.put(R.id.imageView_copy, 3);
        sViewsWithIds.put(R.id.layout_facebook, 4);
        sViewsWithIds.put(R.id.layout_twitter, 5);
        sViewsWithIds.put(R.id.layout_google, 6);
        sViewsWithIds.put(R.id.layout_whatsapp, 7);
        sViewsWithIds.put(R.id.textView_invite_plan, 8);
        sViewsWithIds.put(R.id.adView, 9);
    }
}
