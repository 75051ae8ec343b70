/*
 * Shows contest videos in a two-column grid, loads them page by page from the server, and lets the
 * user vote on a video or open it. onCreateView inflates the layout, registers a receiver for
 * "VOTE" broadcasts, sets up the grid and requests page 0. Scrolling to the last row calls
 * loadNextPage, which appends a null progress row and requests the next page; the loadVideos
 * callback then removes that row and appends or replaces items. The fragment, the receiver and the
 * adapter all share the videos list, so each change to it is followed by an adapter notify.
 * Thumbnail taps open the viewer, with an interstitial ad on some taps.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiPaths;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdCloseListener;
import android.support.v4.content.ContextCompat;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentContestVideoBinding;
import com.bumptech.glide.Glide;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InterstitialAdHelper;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MediaResponse;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AppUtils;
import com.bumptech.glide.request.RequestOptions;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ContestVideoGridItemBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.UrlBuilder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ci.vidmani.activity.VidmaniContestVideoViewActivity;
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContestVideoFragment extends Fragment {
    private FragmentContestVideoBinding binding;
    /**
     * Index of the last page requested. loadNextPage pre-increments it, and a swipe refresh resets
     * it to 0.
     */
    int currentPage = 0;
    /**
     * hasMorePages stays false until a response returns at least one item, so an empty first page
     * stops paging. isLoadingMore is true while a progress row is in the list, which keeps a
     * second next-page request from starting.
     */
    private boolean hasMorePages, isLoadingMore;
    /**
     * Holds the loaded items plus, while a page loads, a trailing null that the adapter draws as a
     * progress row.
     */
    ArrayList<MediaResponse.MediaItem> videos = new ArrayList<>();
    ContestVideoAdapter adapter;
    private SessionPrefs preferences;
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts to a vote made elsewhere by changing the matching item's vote and bumping its
            // up or down count, so the grid matches without a reload.
            if (intent.getAction().equals("VOTE")) {
                String id = intent.getExtras().getString("id");
                int type = intent.getExtras().getInt("type");
                if (videos != null && videos.size() > 0) {
                    for (int i = 0; i < videos.size(); i++) {
                        // instanceof is false for null, so the progress row is skipped here.
                        if (videos.get(i) instanceof MediaResponse.MediaItem) {
                            MediaResponse.MediaItem mediaItem = videos.get(i);
                            if (mediaItem.getId().equals(id)) {
                                mediaItem.setYourVote(type);
                                if (type == 1) {
                                    // Counts are kept as strings, so each one is parsed,
                                    // incremented and written back. For example, "12" becomes "13"
                                    // when type is 1; type 0 raises the down count instead.
                                    mediaItem.setUp(String.valueOf(Integer.parseInt(mediaItem.getUp()) + 1));
                                } else if (type == 0) {
                                    mediaItem.setDown(String.valueOf(Integer.parseInt(mediaItem.getDown()) + 1));
                                }
                                videos.set(i, mediaItem);
                                adapter.notifyItemChanged(i);
                                // Only the first item with a matching id is updated.
                                return;
                            }
                        }
                    }
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_video, container, false);
        IntentFilter filter = new IntentFilter();
        filter.addAction("VOTE");
        // The receiver is registered each time the view is created and unregistered in
        // onDestroyView, so the two calls stay paired per view.
        AppUtils.registerAppReceiver(getActivity(), receiver, filter);
        setupViews();
        loadVideos(currentPage);
        // The preferences are read only inside the thumbnail click handler, so they only need to
        // exist before a tap.
        preferences = new SessionPrefs(getActivity());
        binding.rulesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
                // add rather than replace keeps this fragment under the rules screen, and the
                // back-stack entry lets Back pop the rules screen off again.
                transaction.add(R.id.frame_main, new ContestRulesFragment());
                transaction.addToBackStack(ContestRulesFragment.class.getName());
                transaction.commit();
            }
        });
        return binding.getRoot();
    }

    private void setupViews() {
        binding.contestList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new ContestVideoAdapter();
        binding.contestList.setAdapter(adapter);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once. Since the request restarts at page 0, a
                // successful response clears the list before adding the new items.
                binding.swipeRefresh.setRefreshing(false);
                currentPage = 0;
                loadVideos(currentPage);
            }
        });
        binding.winnerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
                transaction.add(R.id.frame_main, new ContestPreviousFragment());
                transaction.addToBackStack(ContestPreviousFragment.class.getName());
                transaction.commit();
            }
        });
        binding.contestList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires on every scroll event while the last item is fully visible. When no pages
                // remain, each such event shows the toast again.
                if (((GridLayoutManager) binding.contestList.getLayoutManager()).findLastCompletelyVisibleItemPosition() == videos.size() - 1) {
                    if (!isLoadingMore) {
                        loadNextPage();
                    }
                }
            }
        });
    }

    private void loadNextPage() {
        if (hasMorePages) {
            // Set before the request so the callback knows it must drop the trailing progress row.
            isLoadingMore = true;
            // A null entry is shown as the progress row until the next page arrives
            videos.add(null);
            adapter.notifyItemInserted(videos.size() - 1);
            // Advances currentPage before the call, so the request asks for the page after the
            // last one requested.
            loadVideos(++currentPage);
        } else {
            Toast.makeText(getActivity(), "No More Videos Found", Toast.LENGTH_SHORT).show();
        }
    }

    private void loadVideos(final int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        ApiClient apiClient = new ApiClient();
        // Asks the server with request code 100027 for one page of items. The callback parses the
        // JSON only when "status" equals "1"; otherwise it shows the "msg" field.
        apiClient.sendData(getActivity(), 100027, params, new ApiCallback() {
            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onSuccess(Object data) {
                binding.swipeRefresh.setRefreshing(false);
                Log.d("getContestVideo", "onLoaded : " + data.toString());
                JSONObject json = null;
                try {
                    json = new JSONObject(data.toString());
                    if (json.getString("status").equals("1")) {

                        MediaResponse response = new Gson().fromJson(data.toString(), MediaResponse.class);
                        // An empty page marks the end of paging; any other count allows another
                        // next-page request.
                        if (response.getItems().size() == 0) {
                            hasMorePages = false;
                        } else {
                            hasMorePages = true;
                        }
                        if (isLoadingMore) {
                            isLoadingMore = false;
                            // The null progress row is the last entry while a page loads, so the
                            // last element is removed before new items are added.
                            videos.remove(videos.size() - 1);
                        }
                        // Page 0 replaces the whole list, which is how a refresh drops stale
                        // items; later pages append.
                        if (page == 0) {
                            videos.clear();
                            videos.addAll(response.getItems());
                        } else {
                            videos.addAll(response.getItems());
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), json.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Another status or a broken answer takes the progress row away as well.
                if (videos.remove(null)) {
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Object error) {
                binding.swipeRefresh.setRefreshing(false);
                Log.d("getContestVideo", "onFailed : " + error.toString());
                // A failed next page takes its progress row away; paging starts again on a refresh.
                if (videos.remove(null)) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Sends the vote with request code 100031. The item's vote and icons have already changed
     * locally before this call, and the response is only logged.
     */
    private void sendVote(int type, String postId) {
        Map<String, String> params = new HashMap<>();
        params.put("post_id", postId);
        params.put("type", String.valueOf(type));
        ApiClient apiClient = new ApiClient();
        apiClient.sendData(getActivity(), 100031, params, new ApiCallback() {
            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onSuccess(Object data) {
                Log.d("setVote", "onLoaded   " + data.toString());
            }

            @Override
            public void onFailure(Object error) {
                Log.d("setVote", "onFailed   " + error.toString());
            }
        });
    }

    /**
     * Draws one grid cell per entry in videos. A null entry gets the progress layout and a real
     * item gets the video cell.
     */
    class ContestVideoAdapter extends RecyclerView.Adapter {
        private final int itemViewType;
        private final int progressViewType;

        private ContestVideoAdapter() {
            // View type 0 is a video cell and 1 is the progress row; getItemViewType picks one by
            // whether the entry is null.
            itemViewType = 0;
            progressViewType = 1;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder holder;
            View view;
            if (viewType == progressViewType) {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_view_layout, parent, false);
                holder = new ProgressViewHolder(view);
            } else {
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contest_video_grid_item, parent, false);
                holder = new VideoItemViewHolder(view);
            }
            return holder;
        }

        @Override
        public int getItemViewType(int position) {
            if (videos.get(position) != null) {
                return itemViewType;
            } else {
                return progressViewType;
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // A progress holder has nothing to bind, so only video cells are filled in.
            if (holder instanceof VideoItemViewHolder) {
                final VideoItemViewHolder videoHolder = (VideoItemViewHolder) holder;
                // Each URL is the string that UrlBuilder.build returns for the path constant,
                // joined with the item's image or thumb field. The same drawable serves as both
                // placeholder and error image.
                Glide.with(getActivity()).load(UrlBuilder.build(ApiPaths.IMAGE_URL) + videos.get(position).getImage()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.image_account_av).error(R.drawable.image_account_av)).into(videoHolder.itemBinding.userAvatar);
                Glide.with(getActivity()).load(UrlBuilder.build(ApiPaths.THUMB_URL) + videos.get(position).getThumb()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_app_thumb).error(R.drawable.icon_app_thumb)).into(videoHolder.itemBinding.videoThumb);
                videoHolder.itemBinding.dislikeCount.setText(videos.get(position).getDown());
                videoHolder.itemBinding.likeCount.setText(videos.get(position).getUp());
                videoHolder.itemBinding.userName.setText(videos.get(position).getName());
                // A vote of 0 highlights the dislike icon, 1 highlights the like icon, and any
                // other value shows both icons plain.
                if (videos.get(position).getYourVote() == 0) {
                    videoHolder.itemBinding.voteDownIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.disliked));
                    videoHolder.itemBinding.voteUpIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.like));
                } else if (videos.get(position).getYourVote() == 1) {
                    videoHolder.itemBinding.voteDownIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.dislike));
                    videoHolder.itemBinding.voteUpIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.liked));
                } else {
                    videoHolder.itemBinding.voteDownIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.dislike));
                    videoHolder.itemBinding.voteUpIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.like));
                }
                videoHolder.itemBinding.voteDownIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A down-vote is accepted only when the item's vote is 2. The item is set
                        // to 0, the icons are swapped right away, the vote is sent and the grid is
                        // redrawn.
                        if (videos.get(position).getYourVote() == 2) {
                            if (videos.get(position).getYourVote() == 0) {
                                Toast.makeText(getActivity(), "You already voted for this video", Toast.LENGTH_LONG).show();
                            } else {
                                videos.get(position).setYourVote(0);
                                videoHolder.itemBinding.voteDownIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.disliked));
                                videoHolder.itemBinding.voteUpIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.like));
                                sendVote(0, videos.get(position).getId());
                                notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(getActivity(), "You already voted for this video", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                videoHolder.itemBinding.voteUpIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Works like the down-vote handler but records 1 and highlights the like
                        // icon.
                        if (videos.get(position).getYourVote() == 2) {
                            if (videos.get(position).getYourVote() == 1) {
                                Toast.makeText(getActivity(), "You already voted for this video", Toast.LENGTH_LONG).show();
                            } else {
                                videos.get(position).setYourVote(1);
                                videoHolder.itemBinding.voteDownIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.dislike));
                                videoHolder.itemBinding.voteUpIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.liked));
                                sendVote(1, videos.get(position).getId());
                                notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(getActivity(), "You already voted for this video", Toast.LENGTH_LONG).show();
                        }
                    }
                });
                videoHolder.itemBinding.videoThumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap after a data set change and before the next layout has no row to open.
                        if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // An interstitial is shown once the open counter reaches 2; otherwise the counter is increased
                        if (preferences.getInt("AD_INTERVAL") == 2) {
                            // Resets the counter to -1, so the next three taps raise it to 0, 1
                            // and 2 and the tap after those shows the ad again. The viewer opens
                            // only when the ad listener's open callback runs.
                            preferences.setInt("AD_INTERVAL", -1);
                            InterstitialAdHelper.show(getActivity(), ((VidmaniMainActivity) getActivity()).createProgressDialog(), new AdCloseListener() {
                                @Override
                                public void open() {
                                    // The item is looked up by the holder's adapter position when
                                    // the ad finishes, not by the position captured at bind time,
                                    // and is passed to the viewer as a JSON string.
                                    startActivity(new Intent(getActivity(), VidmaniContestVideoViewActivity.class).putExtra("item", new Gson().toJson(videos.get(holder.getAdapterPosition()))).putExtra("type", 0));
                                }
                            });
                        } else {
                            // Any counter value other than 2 is incremented and the viewer opens
                            // at once. For example, 0 becomes 1.
                            int interval = preferences.getInt("AD_INTERVAL") + 1;
                            preferences.setInt("AD_INTERVAL", interval);
                            startActivity(new Intent(getActivity(), VidmaniContestVideoViewActivity.class).putExtra("item", new Gson().toJson(videos.get(holder.getAdapterPosition()))).putExtra("type", 0));
                        }
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // Includes the trailing null while a page loads, so the progress row gets a position
            // of its own.
            return videos.size();
        }

        class VideoItemViewHolder extends RecyclerView.ViewHolder {
            ContestVideoGridItemBinding itemBinding;

            VideoItemViewHolder(View view) {
                super(view);
                // Binds the inflated cell layout so the video fields and icons can be reached
                // through itemBinding.
                itemBinding = DataBindingUtil.bind(view);
            }
        }

        class ProgressViewHolder extends RecyclerView.ViewHolder {
            public ProgressViewHolder(View view) {
                super(view);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters through the activity, matching the registration made when this view was
        // created.
        getActivity().unregisterReceiver(receiver);
    }
}
