/*
 * Shows one user's videos in a two-column staggered grid, with page-by-page loading on scroll,
 * pull-to-refresh and in-place updates from app broadcasts. setupViews reads the "userId" argument
 * and loads page 0. loadVideos sends request 100029 with page and user_id; its callback removes
 * any loading placeholder and, on status "1", passes the parsed items to showVideos, which
 * rebuilds the adapter for page 0 and appends for later pages. The fragment, the receiver and the
 * adapter all share the videos list, which may end with a null "loading more" row. Each click on a
 * video advances an ad counter kept in SessionPrefs before the player opens.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InterstitialAdHelper;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdCloseListener;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.VideoGridAdapter;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MyVideosFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.OnLoadMoreListener;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MediaResponse;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ci.vidmani.activity.VidmaniLoginOptionsActivity;
import com.ci.vidmani.activity.VidmaniVideoViewActivity;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VidmaniUserVideosFragment extends Fragment {

    private VideoGridAdapter videoAdapter;
    /**
     * Holds MediaItem entries and, while a next page is loading, one trailing null placeholder.
     * The receiver checks instanceof before casting, so it skips the null.
     */
    private List<Object> videos = new ArrayList<>();
    private boolean loading = false;
    private int type = 0;
    /**
     * Current page number: setupViews and refresh reset it to 0, and onLoadMore advances it.
     * showVideos reads this field, not the page argument that loadVideos receives, to decide
     * between rebuilding and appending.
     */
    private int page = 0;
    private int index = 3;
    private int offset = 3;
    private SessionPrefs prefs;
    private String userId = "";

    MyVideosFragmentBinding binding;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_my_videos, container, false);

        // These four actions decide which broadcasts reach receiver; onDestroyView unregisters it.
        IntentFilter filter=new IntentFilter();
        filter.addAction("Like_Post");
        filter.addAction("View_Post");
        filter.addAction("You_Like_Post");
        filter.addAction("DELETE_POST");
        AppUtils.registerAppReceiver(getActivity(), receiver, filter);

        setupViews();
        return binding.getRoot();
    }



    /**
     * Applies a broadcast change to one video, matched by id. The three update actions replace the
     * first entry whose id matches the "item" extra with that extra and refresh only that cell.
     * DELETE_POST removes the match. Because of the return after a match, at most one entry
     * changes per broadcast, and an id that is not in the list is ignored.
     */
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("Like_Post")){
                MediaResponse.MediaItem item= (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (videos!=null&&videos.size()>0){
                    for (int i=0;i<videos.size();i++){
                        if (videos.get(i) instanceof MediaResponse.MediaItem){
                            if (((MediaResponse.MediaItem)videos.get(i)).getId().equals(item.getId())){
                                videos.set(i,item);
                                videoAdapter.notifyItemChanged(i);
                                return;
                            }
                        }

                    }
                }
            }else if (intent.getAction().equals("View_Post")){
                MediaResponse.MediaItem item= (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (videos!=null&&videos.size()>0){
                    for (int i=0;i<videos.size();i++){
                        if (videos.get(i) instanceof MediaResponse.MediaItem){
                            if (((MediaResponse.MediaItem)videos.get(i)).getId().equals(item.getId())){
                                videos.set(i,item);
                                videoAdapter.notifyItemChanged(i);
                                return;
                            }
                        }

                    }
                }
            }else if (intent.getAction().equals("You_Like_Post")){
                MediaResponse.MediaItem item= (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (videos!=null&&videos.size()>0){
                    for (int i=0;i<videos.size();i++){
                        if (videos.get(i) instanceof MediaResponse.MediaItem){
                            if (((MediaResponse.MediaItem)videos.get(i)).getId().equals(item.getId())){
                                videos.set(i,item);
                                videoAdapter.notifyItemChanged(i);
                                return;
                            }
                        }

                    }
                }
            }else if (intent.getAction().equals("DELETE_POST")){
                MediaResponse.MediaItem item= (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (videos!=null&&videos.size()>0){
                    // Scans from the end, so if an id appears more than once, its last occurrence
                    // is the one removed. notifyItemRemoved uses the same index, so later cells
                    // shift up.
                    for (int i=videos.size()-1;i>=0;i--){
                        if (videos.get(i) instanceof MediaResponse.MediaItem){
                            if (((MediaResponse.MediaItem)videos.get(i)).getId().equals(item.getId())){
                                videos.remove(i);
                                videoAdapter.notifyItemRemoved(i);
                                return;
                            }
                        }

                    }
                }
            }

        }
    };

    private void setupViews() {
        prefs = new SessionPrefs(getActivity());
        // The fragment needs a "userId" argument; it is stored so that refresh and load-more reuse
        // the same user.
        userId = getArguments().getString("userId");

        page = 0;
        // Page 0 is requested before the refresh listener is set, and its result builds the
        // adapter in showVideos.
        loadVideos(userId, page);

        binding.swipeRefreshLayoutMyVideos.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                loadVideos(userId, page);
            }
        });
    }

    private void loadVideos(String userId, final int page) {
        try {
            // Only page 0 shows the pull-to-refresh spinner. Later pages show the null placeholder
            // row added in onLoadMore instead.
            if (page == 0) {
                binding.swipeRefreshLayoutMyVideos.setRefreshing(true);
            }

            HashMap<String, String> args = new HashMap<>();
            args.put("page", String.valueOf(page));
            args.put("user_id", userId);
            new ApiClient().sendData(getActivity(), 100029, args, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {

                    Log.d("uploadVideo", "onLoaded  :" + result.toString());
                    binding.swipeRefreshLayoutMyVideos.setRefreshing(false);

                    try {
                        // Drop the "loading more" placeholder row
                        if (videos.size() > 0 && videos.get(videos.size() - 1) == null) {
                            // After the remove, the size has dropped by one, so videos.size() is
                            // the index the placeholder had. For example, with ten videos plus the
                            // null at index 10, the size becomes 10 and item 10 is reported
                            // removed.
                            videos.remove(videos.size() - 1);
                            videoAdapter.notifyItemRemoved(videos.size());
                        }
                        if (result != null && result.toString().length() > 0) {
                            MediaResponse response = new Gson().fromJson(result.toString(), MediaResponse.class);
                            // Status "1" passes the items on. Any other status adds nothing,
                            // except that a message containing "Invalid User" clears the session
                            // and sends the user to the login options screen.
                            if (response.getStatus().equals("1")) {
                                showVideos(response.getItems());
                            } else {
                                if (response.getMsg().contains("Invalid User")) {
                                    prefs.clearSession(getActivity());
                                    // These three flags start the login screen in a new task with
                                    // the existing activities cleared, and finish() also closes
                                    // the host activity.
                                    startActivity(new Intent(getActivity(), VidmaniLoginOptionsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    getActivity().finish();
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onFailure(Object error) {
                    Log.d("uploadVideo", "onFailed  :" + error.toString());
                    binding.swipeRefreshLayoutMyVideos.setRefreshing(false);
                    // Failure does the same placeholder cleanup as success, so a failed next-page
                    // request does not leave the loading row at the end of the grid.
                    if (videos.size() > 0 && videos.get(videos.size() - 1) == null) {
                        videos.remove(videos.size() - 1);
                        videoAdapter.notifyItemRemoved(videos.size());
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showVideos(List<MediaResponse.MediaItem> items) {
        try {

            // A null or empty page changes nothing. A refresh that returns no items keeps the
            // previous videos, and an empty first load leaves no adapter attached.
            if (items != null && items.size() > 0) {
                if (page == 0) {
                    videos.clear();
                    videos.addAll(items);

                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    binding.recyclerViewMyVideos.setLayoutManager(layoutManager);
                    // Every page-0 result builds a new layout manager and adapter, so a refresh
                    // resets the scroll position and drops the old adapter's listeners.
                    videoAdapter = new VideoGridAdapter(getActivity(), videos, 3, binding.recyclerViewMyVideos);
                    binding.recyclerViewMyVideos.setAdapter(videoAdapter);
                    videoAdapter.resetLoadMore();
                    videoAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            // Placeholder row shown while the next page loads
                            videos.add(null);
                            // Notifies the null's position, the new last index, so the adapter can
                            // draw the loading row. loadVideos's callback removes that row when
                            // the page answers, on success or on failure.
                            videoAdapter.notifyItemInserted(videos.size() - 1);

                            page = page + 1;
                            loadVideos(userId, page);
                        }
                    });

                    videoAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                            // Every few opens, show an interstitial before the video
                            if (prefs.getInt("AD_INTERVAL") == 2) {
                                // The counter cycles through -1, 0, 1, 2. Each direct open adds
                                // one, and a click that finds 2 resets it to -1 and shows the
                                // interstitial first. After a reset, three clicks open the video
                                // directly and the fourth shows the ad.
                                prefs.setInt("AD_INTERVAL", -1);
                                InterstitialAdHelper.show(getActivity(), null, new AdCloseListener() {

                                    @Override
                                    public void open() {
                                        // The video opens from the listener's open callback, not
                                        // straight after show, with the clicked item and type 1.
                                        startActivity(new Intent(getActivity(), VidmaniVideoViewActivity.class)
                                                .putExtra("item", (MediaResponse.MediaItem) videos.get(position))
                                                .putExtra("type", 1));
                                    }
                                });
                            } else {
                                int value = prefs.getInt("AD_INTERVAL") + 1;
                                prefs.setInt("AD_INTERVAL", value);

                                startActivity(new Intent(getActivity(), VidmaniVideoViewActivity.class)
                                        .putExtra("item", (MediaResponse.MediaItem) videos.get(position))
                                        .putExtra("type", 1));
                            }
                        }
                    });
                } else {
                    videos.addAll(items);
                    // The new block starts right after the old entries. With 10 videos and 8 new
                    // items, the size becomes 18 and positions 10 to 17 are reported inserted.
                    videoAdapter.notifyItemRangeInserted(videos.size() - items.size(), items.size());
                    videoAdapter.resetLoadMore();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes receiver from the activity when the view is torn down; onCreateView registers it
        // again if the view is recreated.
        getActivity().unregisterReceiver(receiver);
    }
}
