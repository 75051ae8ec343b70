package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per redeem request: detail, amount and date bound through RedeemItemBinding, and its status.
 */
public class RedeemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<HistoryResponse.HistoryItem> items = new ArrayList<>();
    private Context context;

    /**
     * type tells the wallet lists apart (1 transactions, 2 redeem requests); each adapter has one row
     * layout, so it does not change the rows.
     */
    public RedeemAdapter(Context context, List<HistoryResponse.HistoryItem> items, int type) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_vidmani_redeem, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        viewHolder.binding.setRedeem(items.get(position));
        // The binding maps the status view by id but binds no value to it.
        viewHolder.binding.textStatus.setText(items.get(position).getStatus());
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        RedeemItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
