/*
 * Lists contest winner videos in a pull-to-refresh RecyclerView, lets the user like or dislike
 * each video, and opens a tapped video in the contest video viewer. onCreateView inflates the
 * layout, registers a receiver for "VOTE" broadcasts, wires the views and starts loadWinnerVideos.
 * That load's success callback replaces the shared winners list and refreshes the adapter. The
 * adapter reads winners by position on every bind. Vote clicks change an item in that list before
 * calling submitVote, and both submitVote's failure callback and the broadcast receiver write
 * votes back into the same list. The receiver is unregistered in onDestroyView.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdCloseListener;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiPaths;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ContestVideoItemBinding;
import android.support.v4.content.ContextCompat;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentPreviousContestBinding;
import com.bumptech.glide.Glide;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AppUtils;
import com.bumptech.glide.request.RequestOptions;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InterstitialAdHelper;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MediaResponse;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.UrlBuilder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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

public class ContestPreviousFragment extends Fragment {


    /**
     * Holds the inflated layout. It is assigned first in onCreateView, and the network callbacks
     * use it later to stop the refresh spinner.
     */
    private FragmentPreviousContestBinding binding;
    /**
     * Used only by the thumbnail click handler, to count video opens for the ad interval. It is
     * assigned at the end of onCreateView.
     */
    private SessionPrefs prefs;
    /**
     * Set to 0 on refresh and passed to loadWinnerVideos, where 0 turns the refresh spinner on.
     */
    private int currentPage = 0;
    private WinnerVideoAdapter adapter;
    /**
     * The one list the adapter reads. loadWinnerVideos replaces its contents; vote clicks, failed
     * vote requests and VOTE broadcasts change its items in place. A null entry is shown as a
     * progress row.
     */
    private ArrayList<MediaResponse.MediaItem> winners = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_previous_contest, container, false);

        // A broadcast with this action carries a video id and a vote type, and the receiver below
        // applies it to the matching row.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("VOTE");
        AppUtils.registerAppReceiver(getActivity(), receiver, intentFilter);
        // setupViews must run before loadWinnerVideos, because the load uses binding.swipeRefresh
        // and its callback notifies the adapter created in setupViews.
        setupViews();
        loadWinnerVideos(currentPage);
        prefs = new SessionPrefs(getActivity());

        return binding.getRoot();
    }


    /**
     * Wires the back button to pop the fragment back stack, gives the list a vertical
     * LinearLayoutManager and the adapter, and makes pull-to-refresh reload from page 0.
     */
    private void setupViews() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        binding.contestList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WinnerVideoAdapter();
        binding.contestList.setAdapter(adapter);

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is turned off here and turned straight back on by loadWinnerVideos,
                // because page is 0.
                binding.swipeRefresh.setRefreshing(false);
                currentPage = 0;
                loadWinnerVideos(currentPage);
            }
        });
    }


    /**
     * Requests the winner list. On status "1" it replaces winners with the response items; any
     * other status shows the server's "msg" in a toast. The page argument only decides whether the
     * spinner is shown, and the request always sends page "1".
     */
    private void loadWinnerVideos(int page) {
        Map<String, String> params = new HashMap<>();
        params.put("page", "1");
        if (page == 0)
            binding.swipeRefresh.setRefreshing(true);
        new ApiClient().sendData(getActivity(), 100032, params, new ApiCallback() {
            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onSuccess(Object result) {
                // Both callbacks stop the spinner, so it never stays on after either kind of
                // answer.
                binding.swipeRefresh.setRefreshing(false);
                Log.d("TAG_GET_WINNER_VIDEO", "onLoaded : " + result.toString());
                try {
                    // A JSON error is only printed, and the list and adapter stay as they were.
                    JSONObject jsonObject = new JSONObject(result.toString());
                    if (jsonObject.getString("status").equals("1")) {
                        MediaResponse mediaResponse = new Gson().fromJson(result.toString(), MediaResponse.class);
                        // Clearing before adding replaces the rows instead of appending, so a
                        // refresh never shows duplicates.
                        winners.clear();
                        winners.addAll(mediaResponse.getItems());
                        adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(getActivity(), jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object error) {
                binding.swipeRefresh.setRefreshing(false);
                Log.d("TAG_GET_WINNER_VIDEO", "onFailed : " + error.toString());

            }
        });

    }


    /**
     * Binds winners to rows. A null entry becomes a progress row; any other item becomes a video
     * row with an avatar, thumbnail, counts, name and vote icons.
     */
    class WinnerVideoAdapter extends RecyclerView.Adapter {


        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        private final int itemViewType = 0;
        private final int progressViewType = 1;

        private WinnerVideoAdapter() {
        }

        class ProgressHolder extends RecyclerView.ViewHolder {
            public ProgressHolder(View itemView) {
                super(itemView);

            }

        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            RecyclerView.ViewHolder viewHolder;
            if (viewType == progressViewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_view_layout, parent, false);
                viewHolder = new ProgressHolder(view);
            } else {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.contest_video_item, parent, false);
                viewHolder = new WinnerVideoHolder(view);
            }
            return viewHolder;
        }

        @Override
        public int getItemViewType(int position) {
            // For example, a list of [item, null] gives view types 0 and 1.
            return (winners.get(position) != null) ? itemViewType : progressViewType;
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
            // Progress rows need no binding, so only video holders are filled in.
            if (viewHolder instanceof WinnerVideoHolder) {
                final WinnerVideoHolder holder = (WinnerVideoHolder) viewHolder;

                // Vote state: 0 = disliked, 1 = liked, 2 = no vote yet.
                holder.binding.voteDownIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // position is the index captured at bind time. Only a row whose vote is 2
                        // reaches submitVote; a row already at 0 or 1 gets the already-voted
                        // toast.
                        if (winners.get(position).getYourVote() == 2) {
                            if (winners.get(position).getYourVote() == 0) {
                                Toast.makeText(getActivity(), "You already voted for this video", Toast.LENGTH_LONG).show();
                            } else {
                                // The local vote and icons change before the request is sent.
                                // A request that fails sets the row back to no vote.
                                winners.get(position).setYourVote(0);
                                holder.binding.voteDownIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.disliked));
                                holder.binding.voteUpIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.like));
                                // notifyDataSetChanged rebinds every row, and the rebind repaints
                                // the icons from the stored vote, which is already 0.
                                submitVote(0, winners.get(position).getId());
                                notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(getActivity(), "You already voted for this video", Toast.LENGTH_LONG).show();

                        }
                    }
                });

                holder.binding.voteUpIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // Same rule as the dislike handler, using vote 1 and the liked icon.
                        if (winners.get(position).getYourVote() == 2) {
                            if (winners.get(position).getYourVote() == 1) {
                                Toast.makeText(getActivity(), "You already voted for this video", Toast.LENGTH_LONG).show();
                            } else {
                                winners.get(position).setYourVote(1);
                                holder.binding.voteDownIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.dislike));
                                holder.binding.voteUpIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.liked));
                                submitVote(1, winners.get(position).getId());
                                notifyDataSetChanged();
                            }
                        } else {
                            Toast.makeText(getActivity(), "You already voted for this video", Toast.LENGTH_LONG).show();

                        }
                    }
                });


                holder.binding.videoThumb.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap after a data set change and before the next layout has no row to open.
                        if (viewHolder.getAdapterPosition() == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // An interstitial ad is shown before the video whenever the counter has reached 2.
                        if (prefs.getInt("AD_INTERVAL") == 2) {
                            prefs.setInt("AD_INTERVAL", -1);
                            // The host activity must be VidmaniMainActivity, or this cast throws
                            // ClassCastException. The video starts only from the ad listener's
                            // open callback, which reads getAdapterPosition again at that moment.
                            InterstitialAdHelper.show(getActivity(), ((VidmaniMainActivity) getActivity()).createProgressDialog(), new AdCloseListener() {
                                @Override
                                public void open() {
                                    // The viewer gets the item as a Gson JSON string under "item",
                                    // with "type" set to 0.
                                    startActivity(new Intent(getActivity(), VidmaniContestVideoViewActivity.class)
                                            .putExtra("item", new Gson().toJson(winners.get(viewHolder.getAdapterPosition())))
                                            .putExtra("type", 0));
                                }
                            });
                        } else {
                            prefs.setInt("AD_INTERVAL", prefs.getInt("AD_INTERVAL") + 1);
                            startActivity(new Intent(getActivity(), VidmaniContestVideoViewActivity.class)
                                    .putExtra("item", new Gson().toJson(winners.get(viewHolder.getAdapterPosition())))
                                    .putExtra("type", 0));
                        }

                    }
                });


                // Each URL is the server base path plus the item's relative path. The same
                // drawable serves as both the placeholder and the error image.
                Glide.with(getActivity()).load(UrlBuilder.build(ApiPaths.IMAGE_URL) + winners.get(position).getImage())
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.image_account_av).error(R.drawable.image_account_av))
                        .into(holder.binding.userAvatar);
                Glide.with(getActivity()).load(UrlBuilder.build(ApiPaths.THUMB_URL) + winners.get(position).getThumb())
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.icon_app_thumb).error(R.drawable.icon_app_thumb))
                        .into(holder.binding.videoThumb);

                holder.binding.dislikeCount.setText(winners.get(position).getDown());
                holder.binding.likeCount.setText(winners.get(position).getUp());
                holder.binding.userName.setText(winners.get(position).getName());
                // Holders are reused, so both icons are set from the stored vote on every bind.
                // This way no row keeps the icons of the row it showed before.
                if (winners.get(position).getYourVote() == 0) {

                    holder.binding.voteDownIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.disliked));
                    holder.binding.voteUpIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.like));
                } else if (winners.get(position).getYourVote() == 1) {
                    holder.binding.voteDownIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.dislike));
                    holder.binding.voteUpIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.liked));
                } else {
                    holder.binding.voteDownIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.dislike));
                    holder.binding.voteUpIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.like));
                }


            }
        }

        @Override
        public int getItemCount() {
            // Null progress entries are counted too, which matches getItemViewType.
            return winners.size();
        }

        class WinnerVideoHolder extends RecyclerView.ViewHolder {
            ContestVideoItemBinding binding;

            WinnerVideoHolder(View itemView) {
                super(itemView);
                // DataBindingUtil.bind attaches the generated binding to the row view that
                // onCreateViewHolder already inflated.
                binding = DataBindingUtil.bind(itemView);

            }
        }
    }

    /**
     * type is 0 for dislike and 1 for like, sent with the video id as "post_id". The reply is
     * logged; a request that fails sets the video's row back to no vote (2), so it can be voted again.
     */
    private void submitVote(int type, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("post_id", id);
        params.put("type", String.valueOf(type));
        new ApiClient().sendData(getActivity(), 100031, params, new ApiCallback() {
            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onSuccess(Object result) {
                Log.d("setVote", "onLoaded   " + result.toString());
            }

            @Override
            public void onFailure(Object error) {
                Log.d("setVote", "onFailed   " + error.toString());
                // The match is by id, not position, because the list may have been reloaded since
                // the click. Null progress entries are skipped, and every item with the id is
                // reset.
                for (MediaResponse.MediaItem item : winners) {
                    if (item != null && item.getId().equals(id)) {
                        item.setYourVote(2);
                    }
                }
                // A full rebind repaints the icons of the reset rows.
                adapter.notifyDataSetChanged();

            }
        });
    }


    /**
     * Applies a broadcast vote to the first winner with the given id and repaints only that row.
     * An id that is not in the list changes nothing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals("VOTE")) {

                // The intent must carry extras. A missing "type" reads as 0 through getInt, which
                // counts as a dislike.
                String videoId = intent.getExtras().getString("id");
                int voteType = intent.getExtras().getInt("type");

                if (winners != null && winners.size() > 0)
                    for (int pos = 0; pos < winners.size(); pos++)
                        if (winners.get(pos) instanceof MediaResponse.MediaItem) {
                            MediaResponse.MediaItem item = winners.get(pos);
                            if (item.getId().equals(videoId)) {
                                item.setYourVote(voteType);
                                winners.set(pos, item);
                                adapter.notifyItemChanged(pos);
                                return;
                            }

                        }


            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onCreateView, so broadcasts stop reaching this fragment's
        // list and adapter once its view is gone.
        getActivity().unregisterReceiver(receiver);
    }
}
