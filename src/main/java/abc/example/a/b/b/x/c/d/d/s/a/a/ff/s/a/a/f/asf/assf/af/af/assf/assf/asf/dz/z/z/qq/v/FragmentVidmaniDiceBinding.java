/*
 * Wraps an inflated dice layout, exposing its back image, two image views, timer text and ad
 * banner as typed fields. bind accepts the view only when its tag names this layout; the
 * constructor then maps views into slots by the ids registered in the static block, attaches the
 * binding to the root and requests a first rebind. Lacking variables and observed fields, each
 * rebind just resets the dirty flag that hasPendingBindings reads.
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

public class FragmentVidmaniDiceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final AdView adView;
    public final ImageView imageView1;
    public final ImageView imageViewDice;
    public final ImageView buttonBack;
    private final LinearLayout rootLayout;
    public final CTextView textViewTimer;

    public static FragmentVidmaniDiceBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_dice_0".equals(view.getTag())) {
            return new FragmentVidmaniDiceBinding(bindingComponent, view);
        }
        // Any tag but this layout's, including null, ends here with a RuntimeException carrying
        // that tag.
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

    public FragmentVidmaniDiceBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Seven slots cover ids numbered up to 6; imageView2's id, registered at 3, is cast into
        // imageViewDice.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[6];
        this.imageView1 = (ImageView) bindings[2];
        this.imageViewDice = (ImageView) bindings[3];
        this.buttonBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTimer = (CTextView) bindings[5];
        setRootTag(view);
        // Sets the flag to 1 and calls requestRebind, so the first executeBindings pass is
        // scheduled as soon as the binding exists.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            this.mDirtyFlags = 0;
        }
    }

    static {
        // These numbers are the slots read in the constructor. The dice (imageView2) is also the
        // roll control, so disabling it stops a roll; textView_timer must be a CTextView.
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.cardView_roll, 4);
        sViewsWithIds.put(R.id.textView_timer, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
}
