/*
 * Lists team members as numbered levels, showing for each row a level number, that member entry's
 * earnings in dollars and an active-to-total count. Level numbers come from the row position, not
 * from the data, so the first row reads level 1 whatever its item holds. Row taps go to the
 * listener set through setOnItemClickListener, with a null parent view.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.List;

public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<TeamResponse.TeamInfo.TeamMember> items = new ArrayList<>();
    private Context context;

    private AdapterView.OnItemClickListener onItemClickListener;

    public LevelAdapter(Context context, List<TeamResponse.TeamInfo.TeamMember> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_vidmani_levels, parent, false);
        return new LevelViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            LevelViewHolder viewHolder = (LevelViewHolder) holder;

            // Positions count from zero, so position 0 shows "1" and "Level 1", and position 4
            // shows "5" and "Level 5".
            viewHolder.binding.textLevelId.setText(String.valueOf(position + 1));
            viewHolder.binding.textLevelName.setText("Level " + (position + 1));
            // The earning value is appended to a dollar sign as it is, so 12.5 shows as "$12.5",
            // with no rounding or currency formatting.
            viewHolder.binding.textEarn.setText("$" + items.get(position).getEarning());
            // Shows active over total, so 3 active of 10 gives "3/10".
            viewHolder.binding.textLevelScore.setText(items.get(position).getActive() + "/" + items.get(position).getTotal());
        } catch (Exception e) {
            // Binding errors are printed and dropped, which leaves a recycled row showing its
            // previous text.
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    class LevelViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        LevelItemBinding binding;

        public LevelViewHolder(View itemView) {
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
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), getItemId());
        }
    }
}
