/*
 * Exposes the levels screen's team and earnings texts, swipe-to-refresh layout, levels list and
 * banner ad view as typed fields, with the root layout kept private. The static block numbers the
 * five ids from 1 to 5 when the class loads. The constructor has mapBindings collect them and the
 * root into six slots, casts each one into its field, stores the binding on the root view and
 * queues a rebind. No variables are bound, so that rebind only clears the dirty flags.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ci.vidmani.customviews.CTextView;
import com.google.android.gms.ads.AdView;
import com.qs.vidmani.R;

/**
 * Holds the views of the levels screen (fragment_vidmani_levels.xml).
 */
public class LevelsFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, so the binding counts as pending. invalidateAll narrows it to 1 and
     * executeBindings clears it to 0, each under the binding's lock.
     */
    private long mDirtyFlags = -1L;
    public final AdView adView;
    public final RecyclerView recyclerViewLevels;
    private final LinearLayout rootLayout;
    public final SwipeRefreshLayout swipeRefreshLayoutLevels;
    public final CTextView textViewEarn;
    public final CTextView textViewTeam;

    public static LevelsFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not "layout/fragment_vidmani_levels_0" is refused before any cast,
        // with the tag in the error.
        if ("layout/fragment_vidmani_levels_0".equals(view.getTag())) {
            return new LevelsFragmentBinding(bindingComponent, view);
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

    public LevelsFragmentBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Six slots: 0 is the root and 1 to 5 come from the static block. A new id needs the next
        // slot number, and this count must rise with it.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.adView = (AdView) bindings[5];
        this.recyclerViewLevels = (RecyclerView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The refresh layout is slot 3 and the list is slot 4; mapBindings finds each one by its
        // id in the inflated tree.
        this.swipeRefreshLayoutLevels = (SwipeRefreshLayout) bindings[3];
        this.textViewEarn = (CTextView) bindings[2];
        this.textViewTeam = (CTextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Resets the flags and writes nothing to the views.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        sViewsWithIds.put(R.id.textView_team, 1);
        sViewsWithIds.put(R.id.textView_earn, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout_levels, 3);
        sViewsWithIds.put(R.id.recyclerView_levels, 4);
        sViewsWithIds.put(R.id.adView, 5);
    }
}
