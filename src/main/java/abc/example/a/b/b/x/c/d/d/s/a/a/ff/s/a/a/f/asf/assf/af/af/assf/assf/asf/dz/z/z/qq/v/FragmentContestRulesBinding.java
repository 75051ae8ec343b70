/*
 * Keeps typed references to the views of the contest rules screen: a back button, rank and prize
 * texts, a RelativeLayout and a RecyclerView. The constructor maps the inflated tree once into a
 * six-slot array, root first and the five ids of sViewsWithIds after it. It then copies the slots
 * into fields for callers to populate. Nothing is bound from data, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear one dirty flag. bind guards
 * construction by checking the root's layout tag.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qs.vidmani.R;

public class FragmentContestRulesBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView appRulesList;
    public final ImageView backButton;
    /**
     * The root is private and only has its tag cleared in the constructor; callers reach it
     * through getRoot rather than a field.
     */
    private final LinearLayout rootLayout;
    public final TextView rankText;
    public final TextView prizeText;
    public final RelativeLayout winnerLayout;
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_winner, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.txt_rank, 3);
        sViewsWithIds.put(R.id.txt_prize, 4);
        sViewsWithIds.put(R.id.rv_app_rules, 5);
    }

    public FragmentContestRulesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 6 is the root plus five mapped ids; R.id.ll_winner maps to slot 1, so bindings[1]
        // becomes the RelativeLayout winnerLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.backButton = (ImageView) bindings[2];
        this.winnerLayout = (RelativeLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appRulesList = (RecyclerView) bindings[5];
        this.prizeText = (TextView) bindings[4];
        this.rankText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The super constructor was told there are 0 observed fields, so no local field id can
        // match and every call returns false, which triggers no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static FragmentContestRulesBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_contest_rules_0".equals(view.getTag())) {
            return new FragmentContestRulesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
