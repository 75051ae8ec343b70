/*
 * Backs a staggered media grid whose list mixes media items, two kinds of native ads and other
 * objects. It picks a view type for each object and binds only the media items. The constructor
 * attaches a scroll listener that calls the load-more listener once the last visible position
 * comes within three items of the end. It then sets loading, so no further call happens until the
 * caller runs resetLoadMore. Taps on media rows go to the item click listener with the adapter
 * position.
 */
package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Media grid that asks for more data near the end of a staggered grid. Call resetLoadMore after
 * each page that brings items to allow the next request; after an empty page it asks no more.
 */
public class VideoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type 0 is for media items and 1 for anything that is neither an ad nor a media item;
     * getItemViewType adds 3 and 2 for the two ad kinds.
     */
    private final int VIEW_TYPE_ITEM = 0;
    private final int VIEW_TYPE_PROGRESS = 1;

    private List<Object> items = new ArrayList<>();
    private Context context;
    private OnLoadMoreListener loadMoreListener;

    public AdapterView.OnItemClickListener onItemClickListener;
    /**
     * Both are written by the scroll listener on each scroll event and read only by its threshold
     * check.
     */
    private int totalItemCount, lastVisibleItem;

    /**
     * Stays true from the moment a load is requested until resetLoadMore runs, which stops
     * repeated requests while the grid keeps scrolling near the end.
     */
    private boolean loading;
    /**
     * visibleThreshold is how many items before the end a load is requested.
     */
    private int type = 1, visibleThreshold = 3;

    public VideoGridAdapter(Context context, List<Object> items, int type, RecyclerView recyclerView) {
        this.context = context;
        this.items = items;
        this.type = type;

        // With any other layout manager, or none, no scroll listener is attached, so the grid
        // never requests more and loading never changes.
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {

            final StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            // A grid rebuilt on refresh drops the former adapter's listener.
            recyclerView.clearOnScrollListeners();
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    totalItemCount = layoutManager.getItemCount();
                    // Takes index 1 of the per-span array, which is the last visible position in
                    // the second span.
                    lastVisibleItem = layoutManager.findLastVisibleItemPositions(new int[2])[1];
                    Log.d("TestData", "Data : " + totalItemCount + " : " + lastVisibleItem);
                    // ask for more items once the end is within visibleThreshold items
                    if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                        // For example, with 20 items and the second span's last visible position
                        // at 17, 20 <= 17 + 3 holds and a load starts; at 16 the check is 20 <=
                        // 19, which fails.
                        if (loadMoreListener != null) {
                            // Posted: the listener changes the list, which may not happen in the
                            // layout pass that calls onScrolled (its relayout would be lost).
                            recyclerView.post(new Runnable() {
                                @Override
                                public void run() {
                                    loadMoreListener.onLoadMore();
                                }
                            });
                        }
                        // This is set even when no load-more listener is registered, so a listener
                        // set later gets no call until resetLoadMore runs.
                        loading = true;
                    }
                }
            });
        }
    }

    /**
     * Clears the flag so that the next scroll near the end requests another page; nothing else in
     * the adapter clears it.
     */
    public void resetLoadMore() {
        loading = false;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        // Only MediaItems (type 0) get the video layout. Ads (types 2 and 3), having no layout of
        // their own, and any other object (type 1) get the progress layout.
        if (viewType != VIEW_TYPE_ITEM) {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_view_layout, parent, false);
            holder = new ProgressViewHolder(itemView);
        } else {
            itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_vidmani_video_grid, parent, false);
            holder = new VideoViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        try {
            // Progress and ad rows carry no media data and are left unbound.
            if (holder instanceof VideoViewHolder) {
                VideoViewHolder viewHolder = (VideoViewHolder) holder;
                // The cast matches getItemViewType: only media items get view type 0, and a
                // VideoViewHolder is only created for type 0.
                MediaResponse.MediaItem mediaItem = (MediaResponse.MediaItem) items.get(position);
                viewHolder.binding.textPersonName.setText(mediaItem.getName());
                viewHolder.binding.textWatchCount.setText(mediaItem.getViews());
                viewHolder.binding.textFavCount.setText(mediaItem.getLikes());

                // The thumbnail URL is the thumb base path joined to the item's thumb name, and
                // the app thumbnail shows while it loads and if loading fails.
                Glide.with(context).load(UrlBuilder.build(ApiPaths.THUMB_URL) + mediaItem.getThumb())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.icon_app_thumb)
                                .error(R.drawable.icon_app_thumb))
                                    .into(viewHolder.binding.imageThumb);

                // An empty or missing user image name requests a fixed "image.jpg" from the profile
                // path instead.
                if (TextUtils.isEmpty(mediaItem.getImage())) {
                    Glide.with(context).load(UrlBuilder.build(ApiPaths.IMAGE_URL) + "image.jpg")
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.image_account_av)
                                .error(R.drawable.image_account_av))
                                    .into(viewHolder.binding.imagePersonPhoto);
                } else {
                    Glide.with(context).load(UrlBuilder.build(ApiPaths.IMAGE_URL) + mediaItem.getImage())
                        .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.image_account_av)
                            .error(R.drawable.image_account_av))
                                .into(viewHolder.binding.imagePersonPhoto);
                }


                // Only a value of exactly 1 shows the selected heart, and any other value shows
                // the default icon; both branches set the image, so recycled views are reset.
                if (mediaItem.getYouLiked() == 1) {
                    viewHolder.binding.imageFav.setImageResource(R.drawable.icon_fav_selected);
                } else {
                    viewHolder.binding.imageFav.setImageResource(R.drawable.icon_fav_default);
                }
            }
        } catch (Exception e) {
            // Binding errors are printed and dropped, so a recycled media row can keep its earlier
            // text and images.
            e.printStackTrace();
        }
    }

    class VideoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        VideoGridItemBinding binding;

        public VideoViewHolder(View itemView) {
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
            // The parent is null because the grid is not an AdapterView, and the position indexes
            // the mixed list, which may also hold ads.
            onItemClickListener.onItemClick(null, v, getAdapterPosition(), getItemId());
        }
    }

    class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Item ids equal positions, so an item's id changes whenever items before it are inserted
        // or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        final int APP_INSTALL_AD = 3;
        final int CONTENT_AD = 2;

        // The ad checks come first, and an object that matches none of the three types gets type
        // 1, the progress row.
        return items.get(position) instanceof NativeAppInstallAd ? APP_INSTALL_AD
                : items.get(position) instanceof NativeContentAd ? CONTENT_AD
                : items.get(position) instanceof MediaResponse.MediaItem ? VIEW_TYPE_ITEM
                : VIEW_TYPE_PROGRESS;
    }
}
