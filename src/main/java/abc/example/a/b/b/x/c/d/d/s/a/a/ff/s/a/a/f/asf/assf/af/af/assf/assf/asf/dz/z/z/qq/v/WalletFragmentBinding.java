/*
 * Binds a wallet layout (back image, balance text, redeem button, tab strip, pager and ad banner)
 * to typed view fields. It maps six view ids to slots of a seven-slot array filled from the view
 * tree. With no variables, it keeps only a dirty-flag word under the object's lock, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears. bind refuses a root not
 * tagged for this layout.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CButton;
import com.ci.vidmani.customviews.CTextView;
import com.ci.vidmani.helper.NonSwipeableViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

public class WalletFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root. The tabs id at 4 and the pager id at 5 feed walletTabs and walletPager,
     * so the layout must use those exact widget classes under those ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.textView_balance, 2);
        sViewsWithIds.put(R.id.button_redeem_now, 3);
        sViewsWithIds.put(R.id.tabs_wallet, 4);
        sViewsWithIds.put(R.id.viewPager_wallet, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    public final AdView adView;
    public final CButton redeemButton;
    public final ImageView backImage;
    private final LinearLayout mRoot;
    public final SlidingTabLayout walletTabs;
    public final CTextView balanceText;
    public final NonSwipeableViewPager walletPager;

    public WalletFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below throw ClassCastException if the widget inflated under an id is of
        // another class.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[6];
        this.redeemButton = (CButton) bindings[3];
        this.backImage = (ImageView) bindings[1];
        this.mRoot = (LinearLayout) bindings[0];
        // Clears the layout tag before setRootTag attaches this binding to the root.
        this.mRoot.setTag(null);
        this.walletTabs = (SlidingTabLayout) bindings[4];
        this.balanceText = (CTextView) bindings[2];
        this.walletPager = (NonSwipeableViewPager) bindings[5];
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
            dirtyFlags = mDirtyFlags;
            // Nothing else happens after the flags are cleared, since no variable drives these
            // views.
            mDirtyFlags = 0;
        }
    }

    public static WalletFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails this check and throws.
        if (!"layout/fragment_vidmani_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletFragmentBinding(bindingComponent, view);
    }
}
