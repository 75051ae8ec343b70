/*
 * Shows the user's own videos in a two-column staggered grid, paged from the server with
 * pull-to-refresh and infinite scroll. loadPage sends the page number, and showPage either
 * rebuilds the grid for page 0 or appends to the shared items list. In that list, a null entry
 * marks a loading row that onLoadMore adds and that the response or failure removes. A broadcast
 * receiver, registered in onCreateView and unregistered in onDestroyView, updates or removes
 * entries when a post is liked, viewed or deleted elsewhere. Tapping a video opens the player,
 * sometimes first showing an interstitial based on a counter kept in SessionPrefs.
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
import com.ci.vidmani.activity.VidmaniMainActivity;
import com.ci.vidmani.activity.VidmaniVideoViewActivity;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VidmaniMyVideosFragment extends Fragment {
    MyVideosFragmentBinding binding;
    private VideoGridAdapter adapter;
    private SessionPrefs prefs;
    /**
     * Backs the adapter directly; it holds MediaItem entries plus, while a further page loads, one
     * trailing null placeholder.
     */
    private List<Object> items = new ArrayList<>();
    // Keeps the list in sync with posts changed on other screens.
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Each action carries the changed MediaItem as the serializable "item" extra, and the
            // three update actions below are handled the same way.
            if (intent.getAction().equals("Like_Post")) {
                MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (items != null && items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        if ((items.get(i) instanceof MediaResponse.MediaItem)) {
                            // Only the first entry with a matching id is replaced in place; null
                            // placeholders fail the instanceof check and are skipped.
                            if (((MediaResponse.MediaItem) items.get(i)).getId().equals(item.getId())) {
                                items.set(i, item);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }


            } else if (intent.getAction().equals("View_Post")) {
                MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (items != null && items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        if ((items.get(i) instanceof MediaResponse.MediaItem)) {
                            if (((MediaResponse.MediaItem) items.get(i)).getId().equals(item.getId())) {
                                items.set(i, item);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            } else if (intent.getAction().equals("You_Like_Post")) {
                MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (items != null && items.size() > 0) {
                    for (int i = 0; i < items.size(); i++) {
                        if ((items.get(i) instanceof MediaResponse.MediaItem)) {
                            if (((MediaResponse.MediaItem) items.get(i)).getId().equals(item.getId())) {
                                items.set(i, item);
                                adapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            } else if (intent.getAction().equals("DELETE_POST")) {
                MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");
                if (items != null && items.size() > 0) {
                    // Deletion scans from the end and removes only the last entry with that id,
                    // then tells the adapter the exact position removed.
                    for (int i = items.size() - 1; i >= 0; i--) {
                        if ((items.get(i) instanceof MediaResponse.MediaItem)) {
                            if (((MediaResponse.MediaItem) items.get(i)).getId().equals(item.getId())) {
                                items.remove(i);
                                adapter.notifyItemRemoved(i);
                                break;
                            }
                        }
                    }
                }
            }
        }

    };
    private boolean loaded = false;
    private int type = 0;
    /**
     * Page counter shared by loadPage, showPage and onLoadMore; 0 means a fresh first page, which
     * rebuilds the grid.
     */
    private int page = 0;
    private int index = 3;
    private int offset = 3;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_my_videos, container, false);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Like_Post");
        intentFilter.addAction("View_Post");
        intentFilter.addAction("You_Like_Post");
        intentFilter.addAction("DELETE_POST");
        // Registered with every new view and unregistered in onDestroyView, so each view has one
        // registration.
        AppUtils.registerAppReceiver(getActivity(), receiver, intentFilter);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {
        prefs = new SessionPrefs(getActivity());
        // Starting at page 0 makes showPage replace the list and create the adapter.
        page = 0;
        loadPage(index, page);
        binding.swipeRefreshLayoutMyVideos.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 0;
                loadPage(index, page);
            }
        });
    }

    private void loadPage(int index, final int page) {
        try {
            // Only the first page uses the pull-to-refresh spinner; later pages instead show the
            // null placeholder row added by onLoadMore.
            if (page == 0){
                binding.swipeRefreshLayoutMyVideos.setRefreshing(true);
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("page",String.valueOf(page));
            params.put("type", String.valueOf(3));
            new ApiClient().sendData(getActivity(), 100011, params, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    Log.d("uploadVideo","onLoaded  :"+result.toString());
                    binding.swipeRefreshLayoutMyVideos.setRefreshing(false);
                    try {
                        // Drop the trailing load-more placeholder.
                        if (items.size() > 0 && items.get(items.size() - 1) == null) {
                            items.remove(items.size() - 1);
                            // After the removal, items.size() equals the placeholder's old index:
                            // with 10 videos plus the null, index 10 is removed and 10 is
                            // reported.
                            adapter.notifyItemRemoved(items.size());
                        }
                        if (result != null && result.toString().length() > 0) {
                            MediaResponse response = new Gson().fromJson(result.toString(), MediaResponse.class);
                            // Only status "1" shows data; otherwise, a message containing "Invalid
                            // User" clears the saved session and restarts at the login options
                            // screen with flags that clear the existing task, then finishes this
                            // host.
                            if (response.getStatus().equals("1")) {
                                showPage(response.getItems());
                            }else if (response.getMsg().contains("Invalid User")){
                                prefs.clearSession(getActivity());
                                startActivity(new Intent(getActivity(), VidmaniLoginOptionsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                                getActivity().finish();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object error) {
                    Log.d("uploadVideo","onFailed  :"+error.toString());
                    binding.swipeRefreshLayoutMyVideos.setRefreshing(false);
                    // A failed request still drops the placeholder, so no loading row stays at the
                    // end of the grid.
                    if (items.size() > 0 && items.get(items.size() - 1) == null) {
                        items.remove(items.size() - 1);
                        adapter.notifyItemRemoved(items.size());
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

    private void showPage(final List<MediaResponse.MediaItem> videos) {
        try {
            // An empty or null page changes nothing: existing rows stay, and resetLoadMore is not
            // called.
            if (videos != null && videos.size() > 0) {
                // Reads the field page, which onLoadMore has already incremented, so only the
                // first page or a refresh reaches this branch.
                if (page == 0) {
                    items.clear();
                    items.addAll(videos);
                    StaggeredGridLayoutManager itemLayout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    binding.recyclerViewMyVideos.setLayoutManager(itemLayout);
                    // The adapter is built on the same items list, so later edits to items need
                    // only notify calls.
                    adapter = new VideoGridAdapter(getActivity(), items, 3, binding.recyclerViewMyVideos);
                    binding.recyclerViewMyVideos.setAdapter(adapter);
                    adapter.resetLoadMore();
                    adapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            // The null entry shows a loading row until the next response or
                            // failure removes it.
                            items.add(null);
                            adapter.notifyItemInserted(items.size() - 1);
                            page++;
                            loadPage(type, page);
                        }
                    });
                    adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            // An interstitial is shown when the counter reaches 2, then the counter restarts.
                            if (prefs.getInt("AD_INTERVAL") == 2) {
                                // Resetting to -1 means three plain taps (raising the counter to
                                // 0, 1 and 2) come before the next ad, so after the first cycle
                                // every fourth tap shows one; the video then opens only from the
                                // ad helper's open callback.
                                prefs.setInt("AD_INTERVAL", -1);
                                InterstitialAdHelper.show(getActivity(), ((VidmaniMainActivity) getActivity()).createProgressDialog(), new AdCloseListener() {
                                    @Override
                                    public void open() {
                                        startActivity(new Intent(getActivity(), VidmaniVideoViewActivity.class).putExtra("item", (MediaResponse.MediaItem) items.get(position)).putExtra("type", 1));
                                    }
                                });
                            } else {
                                // The counter is read again and stored one higher; for example, a
                                // stored 0 becomes 1 and the video opens at once with no ad.
                                int interval = prefs.getInt("AD_INTERVAL");
                                interval++;
                                prefs.setInt("AD_INTERVAL", interval);
                                startActivity(new Intent(getActivity(), VidmaniVideoViewActivity.class).putExtra("item", (MediaResponse.MediaItem) items.get(position)).putExtra("type", 1));
                            }
                        }
                    });

                } else {
                    items.addAll(videos);
                    // The start index is the old size: 10 rows plus 6 new gives size 16, a range
                    // start of 10 and a count of 6.
                    adapter.notifyItemRangeInserted(items.size() - videos.size(), videos.size());
                    adapter.resetLoadMore();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the receiver that onCreateView registered, so a rebuilt view does not leave
        // a second one attached.
        getActivity().unregisterReceiver(receiver);
    }
}
