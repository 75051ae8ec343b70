/*
 * Lists contacts with a name, a phone number and an active marker, and offers two actions on each
 * row: saving the contact, and opening the number through AppUtils.openWhatsApp. Both actions get
 * the adapter's context. Only the two action images listen for taps; the row itself does not. The
 * list given to the constructor is kept by reference and is read both when a row is bound and when
 * it is tapped.
 */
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

public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ContactsResponse.ContactItem> items = new ArrayList<>();
    private Context context;

    public UserAdapter(Context context, List<ContactsResponse.ContactItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.adapter_item_vidmani_users, parent, false);
        return new UserViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            UserViewHolder viewHolder = (UserViewHolder) holder;
            viewHolder.binding.textName.setText(items.get(position).getName());
            viewHolder.binding.textNumber.setText(items.get(position).getPhone());

            // Only the string "1" shows the active marker; any other value, null included, hides it.
            if ("1".equals(items.get(position).getActive())) {
                viewHolder.binding.viewActive.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.viewActive.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Binding errors are printed and dropped, so the row may keep a recycled view's old
            // text and marker visibility.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class UserViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        UserItemBinding binding;

        public UserViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // One listener serves both images; onClick tells them apart by comparing the tapped
            // view with the binding's views.
            binding.imageSave.setOnClickListener(this);
            binding.imageWhatsapp.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap after a data set change and before the next layout has no position to act on.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The comparison is by identity, and any other view that reaches this point does
            // nothing.
            if(v == binding.imageSave) {
                // The name and phone are read from the current position at tap time, so the action
                // uses the list's contents at that moment, not what was bound.
                AppUtils.saveContact(context, items.get(getAdapterPosition()).getName(), items.get(getAdapterPosition()).getPhone());
            } else if(v == binding.imageWhatsapp) {
                AppUtils.openWhatsApp(context, items.get(getAdapterPosition()).getPhone());
            }
        }
    }
}
