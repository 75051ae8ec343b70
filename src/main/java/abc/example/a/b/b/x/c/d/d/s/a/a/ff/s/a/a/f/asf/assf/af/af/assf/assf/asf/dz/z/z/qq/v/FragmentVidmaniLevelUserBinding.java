/*
 * Wraps an inflated level-user layout, exposing its back image, title text, users list and ad
 * banner as typed fields. bind checks the root's tag, the constructor has mapBindings fill five
 * slots using the static id table, casts them, clears the root tag, attaches the binding and
 * requests a rebind. No variables or observed fields exist, so each rebind just resets the dirty
 * flag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CTextView;
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

public class FragmentVidmaniLevelUserBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    public final AdView adView;
    public final ImageView backButton;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final CTextView levelTitle;

    public static FragmentVidmaniLevelUserBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_vidmani_level_user_0".equals(view.getTag())) {
            return new FragmentVidmaniLevelUserBinding(bindingComponent, view);
        }
        // A null or foreign tag reaches this throw with the tag in the message.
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
        // Runs after the lock is released; the flag value 1 keeps hasPendingBindings true until
        // executeBindings.
        requestRebind();
    }

    public FragmentVidmaniLevelUserBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Five slots: root at 0, then imageView_back, textView_title, recyclerView_users and
        // adView at 1 to 4.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[4];
        this.backButton = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        // textView_title must be a CTextView for this cast to succeed.
        this.levelTitle = (CTextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so changes never trigger a rebind.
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
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.textView_title, 2);
        sViewsWithIds.put(R.id.recyclerView_users, 3);
        sViewsWithIds.put(R.id.adView, 4);
    }
}
