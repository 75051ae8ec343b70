/*
 * Shows category rows, each with its name and an icon that Glide loads from the image base path
 * joined to the item's icon name. Taps on any row go to the listener set through
 * setOnItemClickListener. The adapter keeps the list given to its constructor by reference, so
 * changes the caller makes to that list appear after a notify call. Each holder binds its layout
 * once, when it is created, and listens for taps on its whole row.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<CategoryListResponse.CategoryItem> items = new ArrayList<>();
    private Context context;

    private AdapterView.OnItemClickListener onItemClickListener;

    /**
     * Replaces the empty default list with the caller's list, which must not be null because
     * getItemCount reads its size.
     */
    public CategoryAdapter(Context context, List<CategoryListResponse.CategoryItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_category, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any exception while binding is printed and dropped, so the row keeps whatever a recycled
        // view last showed.
        try {
            CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
            CategoryListResponse.CategoryItem item = items.get(position);
            viewHolder.binding.textViewCategory.setText(item.getCategoryName());

            // The icon is center-cropped to the view, and the same app thumbnail shows while it
            // loads and if loading fails.
            Glide.with(context).load(UrlBuilder.build(ApiPaths.IMAGE_URL) + item.getIcon())
                .apply(new RequestOptions()
                    .centerCrop()
                    .placeholder(R.drawable.icon_app_thumb)
                    .error(R.drawable.icon_app_thumb))
                    .into(viewHolder.binding.ivThumb);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        AdapterItemCategoryBinding binding;

        public CategoryViewHolder(View itemView) {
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
            // The parent argument is null because this is a RecyclerView, not an AdapterView; the
            // listener gets the tapped view and its current adapter position.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), getItemId());
        }
    }
}
