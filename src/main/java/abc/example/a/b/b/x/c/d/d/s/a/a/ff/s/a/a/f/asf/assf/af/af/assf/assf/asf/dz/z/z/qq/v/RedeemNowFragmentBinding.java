/*
 * Wraps an inflated redeem-form layout and exposes its back button, label, address and amount
 * inputs, submit text and ad view. bind rejects a root without this layout's tag, and the
 * constructor pulls each view once from the array that mapBindings builds with the static id
 * table. The dirty-flag methods keep the library's rebind cycle going although the layout declares
 * no variables, so the binding never writes to any view.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CEditText;
import com.ci.vidmani.customviews.CTextView;
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

/**
 * Holds the views of the redeem form (fragment_vidmani_redeem_now.xml).
 */
public class RedeemNowFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Every bit stays set until the first executeBindings, so hasPendingBindings is true right
     * after construction.
     */
    private long mDirtyFlags = -1L;
    public final AdView adView;
    public final CEditText editTextAddress;
    public final CEditText editTextAmount;
    public final ImageView imageViewBack;
    private final LinearLayout rootLayout;
    public final CTextView textViewLabel;
    public final CTextView textViewSubmit;

    public static RedeemNowFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_redeem_now_0".equals(view.getTag())) {
            return new RedeemNowFragmentBinding(bindingComponent, view);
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

    public RedeemNowFragmentBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Seven slots: root at 0 and the six ids at 1 to 6 in the static block, for example the
        // amount input at 4 and the ad view at 6; adding a view means a new put, a larger count
        // and a new cast.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[6];
        this.editTextAddress = (CEditText) bindings[3];
        this.editTextAmount = (CEditText) bindings[4];
        this.imageViewBack = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout marker is cleared once mapped, so a later bind on this root throws.
        this.rootLayout.setTag(null);
        this.textViewLabel = (CTextView) bindings[2];
        this.textViewSubmit = (CTextView) bindings[5];
        setRootTag(view);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The variable is ignored and no field or view changes.
        return true;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // The reset uses the same lock as invalidateAll and hasPendingBindings, so callers on
            // other threads see it.
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.textView_label, 2);
        sViewsWithIds.put(R.id.editText_address, 3);
        sViewsWithIds.put(R.id.editText_amount, 4);
        sViewsWithIds.put(R.id.textView_submit, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
}
