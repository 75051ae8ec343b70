/*
 * Shows categories as toggle chips and keeps the selection in each item's own selected flag. A tap
 * flips the tapped item, clears every item with a different id, then rebinds all rows, so at most
 * one id stays selected. Binding draws selected items with the app-colored background and white
 * text, and all others with a white background and black text. getSelectedItem reads the choice
 * back from the same list. Because the flags live on the caller's list objects, the selection
 * survives rebuilding the adapter from that list.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.List;

public class SelectCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoryListResponse.CategoryItem> items = new ArrayList<>();
    private Context context;

    public SelectCategoryAdapter(Context context, List<CategoryListResponse.CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_select_category, parent, false);
        return new SelectCategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            SelectCategoryViewHolder viewHolder = (SelectCategoryViewHolder) holder;
            CategoryListResponse.CategoryItem item = items.get(position);
            viewHolder.binding.categoryText.setText(item.getCategoryName());

            // Both branches set the background and the text color, so a recycled view never keeps
            // the look of the other state.
            if (item.isSelected()) {
                viewHolder.binding.categoryText.setBackground(ContextCompat
                        .getDrawable(context, R.drawable.app_color_button));
                viewHolder.binding.categoryText.setTextColor(ContextCompat
                        .getColor(context, R.color.white));
            } else {
                viewHolder.binding.categoryText.setBackground(ContextCompat
                        .getDrawable(context, R.drawable.app_color_white));
                viewHolder.binding.categoryText.setTextColor(ContextCompat
                        .getColor(context, android.R.color.black));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public CategoryListResponse.CategoryItem getSelectedItem() {
        try {
            // Returns the first selected item in list order, or null when none is selected, for
            // example after the user taps the only selected chip again.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).isSelected()) {
                    return items.get(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    class SelectCategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        SelectCategoryItemBinding binding;

        public SelectCategoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap after a data set change and before the next layout has no position to act on.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Tapping the chip that is already selected deselects it, so the list can end with
            // nothing selected.
            if (items.get(getAdapterPosition()).isSelected()) {
                items.get(getAdapterPosition()).setSelected(false);
            } else {
                items.get(getAdapterPosition()).setSelected(true);
            }

            // only one category stays selected
            for (int i = 0; i < items.size(); i++) {
                // Ids are compared with equals, and items that share the tapped item's id keep
                // their flags. For example, if A is selected and the user taps B, B becomes
                // selected and A is cleared.
                if (!items.get(i).getId().equals(items.get(getAdapterPosition()).getId())) {
                    items.get(i).setSelected(false);
                }
            }
            // A full refresh is used because one tap can change two rows: the tapped one and the
            // one that was selected before.
            SelectCategoryAdapter.this.notifyDataSetChanged();
        }
    }
}
