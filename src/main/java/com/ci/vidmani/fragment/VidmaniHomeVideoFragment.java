/*
 * Shows a two-column staggered grid of video posts for one feed type, loading pages from the API
 * with request code 100011 into the posts list, which the grid adapter reads directly. setup loads
 * page 0, pull-to-refresh loads page 0 again, and the adapter's load-more callback adds a null
 * placeholder and requests the next page. showPosts rebuilds the grid for page 0 and appends for
 * later pages. A broadcast receiver updates or removes posts that other screens report as liked,
 * viewed or deleted, matching them by id. Tapping a post opens the video screen, sometimes after
 * an interstitial ad.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InterstitialAdHelper;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdCloseListener;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.VideoGridAdapter;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniHomeVideoBinding;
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
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.ci.vidmani.activity.VidmaniVideoViewActivity;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VidmaniHomeVideoFragment extends Fragment {
    FragmentVidmaniHomeVideoBinding homeBinding;
    private SessionPrefs prefs;
    private VideoGridAdapter videoAdapter;
    /**
     * The adapter is built on this same list, so every add, set and remove here is what the grid
     * shows. It holds MediaItem entries, plus a trailing null while a next page loads, which is
     * why the element type is Object.
     */
    private List<Object> posts = new ArrayList<>();
    /**
     * Each action sends the changed post as the Serializable extra "item". The like, view and
     * you-like actions replace the matching entry in place and redraw that cell. DELETE_POST
     * removes the entry. A null placeholder fails the instanceof check and is skipped.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("Like_Post")) {
                final MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (posts != null && posts.size() > 0) {
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i) instanceof MediaResponse.MediaItem) {
                            // Matching calls equals on the stored item's id, so stored items need
                            // a non-null id. Only the first match from the start of the list is
                            // replaced before the loop breaks.
                            if (((MediaResponse.MediaItem) posts.get(i)).getId().equals(item.getId())) {
                                posts.set(i, item);
                                videoAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            } else if (intent.getAction().equals("View_Post")) {
                final MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (posts != null && posts.size() > 0) {
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i) instanceof MediaResponse.MediaItem) {
                            if (((MediaResponse.MediaItem) posts.get(i)).getId().equals(item.getId())) {
                                posts.set(i, item);
                                videoAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            } else if (intent.getAction().equals("You_Like_Post")) {
                final MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (posts != null && posts.size() > 0) {
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i) instanceof MediaResponse.MediaItem) {
                            if (((MediaResponse.MediaItem) posts.get(i)).getId().equals(item.getId())) {
                                posts.set(i, item);
                                videoAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            } else if (intent.getAction().equals("DELETE_POST")) {
                final MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (posts != null && posts.size() > 0) {
                    // This search runs backward, so with duplicate ids the last match is removed.
                    // notifyItemRemoved uses the same index, which keeps adapter positions in step
                    // with the list.
                    for (int i = posts.size() - 1; i >= 0; i--) {
                        if (posts.get(i) instanceof MediaResponse.MediaItem) {
                            if (((MediaResponse.MediaItem) posts.get(i)).getId().equals(item.getId())) {
                                posts.remove(i);
                                videoAdapter.notifyItemRemoved(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
    };

    private boolean loading = false;
    private int type = 0;
    /**
     * The page number sent to the API. Page 0 makes showPosts replace the list and build a new
     * adapter, and any higher page makes it append.
     */
    private int currentPage = 0;

    private int index = 3;
    private int offset = 3;

    /**
     * The feed type goes into the arguments under "type", which setup reads back and sends with
     * every request.
     */
    public static VidmaniHomeVideoFragment newInstance(int type, String title) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        VidmaniHomeVideoFragment fragment = new VidmaniHomeVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_home_video, container, false);
        setup();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Like_Post");
        intentFilter.addAction("View_Post");
        intentFilter.addAction("You_Like_Post");
        intentFilter.addAction("DELETE_POST");
        // The receiver is registered each time the view is created and unregistered in
        // onDestroyView, so it is active only while this view exists.
        AppUtils.registerAppReceiver(getActivity(), receiver, intentFilter);
        return homeBinding.getRoot();
    }

    private void setup() {
        prefs = new SessionPrefs(getActivity());

        type = getArguments().getInt("type");
        currentPage = getArguments().getInt("page");

        homeBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh returns to page 0, so the next successful reply clears the list and
                // builds a new adapter instead of appending.
                currentPage = 0;
                loadData(type, currentPage);
            }
        });
        // currentPage is set to 0 whatever the "page" argument held, so the first load always
        // builds the grid from scratch.
        currentPage = 0;
        loadData(type, currentPage);
    }

    private void loadData(int type, int page) {
        try {
            // Only page 0 shows the refresh spinner. Later pages show the null placeholder cell
            // instead.
            if (page == 0)
                homeBinding.swipeRefresh.setRefreshing(true);

            // Both values are sent as strings; for example, page 2 of type 1 sends {"page": "2",
            // "type": "1"}.
            HashMap<String, String> data = new HashMap<>();
            data.put("page", String.valueOf(page));
            data.put("type", String.valueOf(type));
            Log.d("TestData", "Data : " + page);
            new ApiClient().sendData(getActivity(), 100011, data, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    homeBinding.swipeRefresh.setRefreshing(false);
                    try {
                        // Drop the trailing load-more placeholder; a first page or refresh has none.
                        if (posts.size() > 0 && posts.get(posts.size() - 1) == null) {
                            posts.remove(posts.size() - 1);
                            // After the removal, size() equals the placeholder's old index. For
                            // example, 11 entries with the placeholder at 10 become 10 entries,
                            // and the notification is for index 10.
                            videoAdapter.notifyItemRemoved(posts.size());
                        }

                        if (result != null && result.toString().length() > 0) {
                            MediaResponse response = new Gson().fromJson(result.toString(), MediaResponse.class);
                            // Only status "1" shows posts. Any other status has an effect only if
                            // the message contains "Invalid User". In that case the session is
                            // cleared and the login screen opens.
                            if (response.getStatus().equals("1")) {
                                showPosts(response.getItems());
                            } else {
                                if (response.getMsg().contains("Invalid User")) {
                                    prefs.clearSession(getActivity());
                                    // These flags start login in a fresh task and clear the old
                                    // one, so back navigation cannot return to this screen.
                                    startActivity(new Intent(getActivity(), VidmaniLoginOptionsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                    getActivity().finish();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A parse error is printed and otherwise ignored, and the spinner has
                        // already been stopped above.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object error) {
                    homeBinding.swipeRefresh.setRefreshing(false);
                    // On failure the trailing placeholder is removed as well, so it does not stay on
                    // screen. Load-more stays stopped until a refresh builds a new adapter.
                    if (posts.size() > 0 && posts.get(posts.size() - 1) == null) {
                        posts.remove(posts.size() - 1);
                        videoAdapter.notifyItemRemoved(posts.size());
                    }
                }

                @Override
                public void onMessage(String message) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The parameter shadows the field, and this.posts is the field. Page 0 replaces the contents
     * and rebuilds the layout manager and adapter. Later pages append. An empty or null page ends
     * the list and leaves load-more stopped.
     */
    private void showPosts(List<MediaResponse.MediaItem> posts) {
        try {
            if (posts != null && posts.size() > 0) {
                if (currentPage == 0) {
                    this.posts.clear();
                    this.posts.addAll(posts);
                    // Two vertical columns. Each page-0 reply replaces both the layout manager and
                    // the adapter.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    homeBinding.recyclerView.setLayoutManager(layoutManager);
                    videoAdapter = new VideoGridAdapter(getActivity(), this.posts, type, homeBinding.recyclerView);
                    homeBinding.recyclerView.setAdapter(videoAdapter);
                    // resetLoadMore re-arms load-more for the new adapter. The append branch calls
                    // it again after each page is added.
                    videoAdapter.resetLoadMore();
                    videoAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            // The placeholder is added and announced before the request. Both
                            // callbacks of loadData remove it again before new items arrive.
                            VidmaniHomeVideoFragment.this.posts.add(null);
                            videoAdapter.notifyItemInserted(VidmaniHomeVideoFragment.this.posts.size() - 1);
                            // The page number is raised before the request, so the reply arrives
                            // with currentPage above 0 and showPosts appends it.
                            currentPage++;
                            loadData(type, currentPage);
                        }
                    });
                    videoAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            // Every few opened videos go through an interstitial ad first
                            if (prefs.getInt("AD_INTERVAL") == 2) {
                                prefs.setInt("AD_INTERVAL", -1);
                                InterstitialAdHelper.show(getActivity(), ((VidmaniMainActivity) getActivity()).createProgressDialog(), new AdCloseListener() {
                                    @Override
                                    public void open() {
                                        // position is used directly as an index into the posts
                                        // list, which relies on adapter positions matching list
                                        // indices.
                                        startActivity(new Intent(getActivity(), VidmaniVideoViewActivity.class).putExtra("item", (MediaResponse.MediaItem) VidmaniHomeVideoFragment.this.posts.get(position)).putExtra("type", 0));
                                    }
                                });
                            } else {
                                // After a reset to -1, taps store 0, 1 and 2 and open the video
                                // directly. The fourth tap finds 2, shows the ad and resets the
                                // value, so one tap in four goes through the ad.
                                int count = 1 + prefs.getInt("AD_INTERVAL");
                                prefs.setInt("AD_INTERVAL", count);
                                startActivity(new Intent(getActivity(), VidmaniVideoViewActivity.class).putExtra("item", (MediaResponse.MediaItem) VidmaniHomeVideoFragment.this.posts.get(position)).putExtra("type", 0));
                            }
                        }
                    });
                } else {
                    this.posts.addAll(posts);
                    // The insert starts at the old size. For example, 20 entries plus a page of 10
                    // become 30, so 10 items are inserted starting at index 20.
                    videoAdapter.notifyItemRangeInserted(this.posts.size() - posts.size(), posts.size());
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
        // This undoes the registration made in onCreateView, using the activity that was passed to
        // registerAppReceiver.
        getActivity().unregisterReceiver(receiver);
    }
}
