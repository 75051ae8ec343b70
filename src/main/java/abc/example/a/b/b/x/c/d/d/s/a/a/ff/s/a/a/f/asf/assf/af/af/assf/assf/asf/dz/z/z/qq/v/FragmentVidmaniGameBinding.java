/*
 * Wraps an inflated game layout and gives callers typed fields for its back image, two image
 * views, roll card, timer text and ad banner, along with the public root layout. bind validates
 * the root tag before construction; the constructor maps views into slots by the ids in the static
 * block, clears the root tag, attaches this binding via setRootTag and calls invalidateAll.
 * Rebinding has nothing to update, so it only toggles the dirty flag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CTextView;
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

public class FragmentVidmaniGameBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final AdView adView;
    public final CardView cardViewRoll;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageViewBack;
    public final LinearLayout rootLayout;
    public final CTextView textViewTimer;

    public static FragmentVidmaniGameBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_game_0".equals(view.getTag())) {
            return new FragmentVidmaniGameBinding(bindingComponent, view);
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

    public FragmentVidmaniGameBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // The 7 is one past the largest slot, 6 for adView; slot 0 is the root, and an id absent
        // from the layout leaves its slot null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[6];
        this.cardViewRoll = (CardView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Runs only after the tag has served bind's check and the slot mapping.
        this.rootLayout.setTag(null);
        this.imageView1 = (ImageView) bindings[2];
        this.imageView2 = (ImageView) bindings[3];
        this.imageViewBack = (ImageView) bindings[1];
        this.textViewTimer = (CTextView) bindings[5];
        setRootTag(view);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so no change ever asks for a rebind.
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps nothing, since no variable is declared.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.imageView1, 2);
        sViewsWithIds.put(R.id.imageView2, 3);
        sViewsWithIds.put(R.id.cardView_roll, 4);
        sViewsWithIds.put(R.id.textView_timer, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
}
