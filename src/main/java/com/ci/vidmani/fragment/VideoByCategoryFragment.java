/*
 * Shows one category's videos in a two-column staggered grid, loaded page by page from ApiClient
 * and reloaded by pull-to-refresh. setupViews reads the category id from the arguments that
 * newInstance sets, then requests page 0. Each successful response goes through showPosts, which
 * builds the adapter on page 0 and appends on later pages. Infinite scroll adds a null placeholder
 * to postList, advances pageIndex and calls fetchPage, whose callbacks remove that placeholder
 * first. A broadcast receiver, registered in onCreateView and unregistered in onDestroyView,
 * patches or removes grid entries by item id when likes, views or deletions are broadcast.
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

public class VideoByCategoryFragment extends Fragment {

    FragmentVidmaniHomeVideoBinding homeVideoBinding;

    private SessionPrefs preferenceStore;
    /**
     * Holds MediaItem entries in display order. While a next page is loading, it also holds a
     * single null at the end, which the adapter draws as a loading row. It is passed to
     * VideoGridAdapter, and each change here is followed by a notify call for the same index.
     */
    private List<Object> postList = new ArrayList<>();
    private VideoGridAdapter videoAdapter;

    /**
     * Each branch reads the updated MediaItem from the "item" extra and matches it on getId(). The
     * instanceof check skips the null placeholder, because instanceof is false for null. Only the
     * first match is handled before returning, and an empty list does nothing.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Like_Post, View_Post and You_Like_Post all swap in the broadcast copy and redraw
            // only that row. For example, a match at index 4 calls notifyItemChanged(4).
            if (intent.getAction().equals("Like_Post")) {
                MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");

                if (postList != null && postList.size() > 0) {
                    for (int i = 0; i < postList.size(); i++) {
                        if (postList.get(i) instanceof MediaResponse.MediaItem) {
                            MediaResponse.MediaItem post = (MediaResponse.MediaItem) postList.get(i);
                            if (post.getId().equals(item.getId())) {
                                postList.set(i, item);
                                videoAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                }
            }else if (intent.getAction().equals("View_Post")) {
                MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");

                if (postList != null && postList.size() > 0) {
                    for (int i = 0; i < postList.size(); i++) {
                        if (postList.get(i) instanceof MediaResponse.MediaItem) {
                            MediaResponse.MediaItem post = (MediaResponse.MediaItem) postList.get(i);
                            if (post.getId().equals(item.getId())) {
                                postList.set(i, item);
                                videoAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                }
            }else if (intent.getAction().equals("You_Like_Post")) {
                MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");

                if (postList != null && postList.size() > 0) {
                    for (int i = 0; i < postList.size(); i++) {
                        if (postList.get(i) instanceof MediaResponse.MediaItem) {
                            MediaResponse.MediaItem post = (MediaResponse.MediaItem) postList.get(i);
                            if (post.getId().equals(item.getId())) {
                                postList.set(i, item);
                                videoAdapter.notifyItemChanged(i);
                                return;
                            }
                        }
                    }
                }
            }else if (intent.getAction().equals("DELETE_POST")) {
                MediaResponse.MediaItem item = (MediaResponse.MediaItem) intent.getExtras().getSerializable("item");

                if (postList != null && postList.size() > 0) {
                    // Deletion scans from the end, so the last entry with that id is removed. For
                    // example, removing index 7 of 12 leaves 11 items and reports position 7 as
                    // removed.
                    for (int i = postList.size()-1; i >= 0; i--) {
                        if (postList.get(i) instanceof MediaResponse.MediaItem) {
                            MediaResponse.MediaItem post = (MediaResponse.MediaItem) postList.get(i);
                            if (post.getId().equals(item.getId())) {
                                postList.remove(i);
                                videoAdapter.notifyItemRemoved(i);
                                return;
                            }
                        }
                    }
                }
            }
        }
    };

    private boolean isLoading = false;
    /**
     * type stays 0 in this class and is passed to fetchPage and VideoGridAdapter. pageIndex is the
     * zero-based page last requested; it is reset to 0 on refresh and raised by one on each
     * load-more.
     */
    private int type = 0, pageIndex = 0, index = 3, offset = 3;
    private String categoryId = "", categoryTitle = "";

    /**
     * Create the fragment through this method, because setupViews reads "categoryId" and "title"
     * back from these arguments and getArguments() would otherwise be null.
     */
    public static VideoByCategoryFragment newInstance(String categoryId, String categoryTitle){
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        args.putString("title", categoryTitle);
        VideoByCategoryFragment frag = new VideoByCategoryFragment();
        frag.setArguments(args);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homeVideoBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_home_video, container, false);

        setupViews();

        IntentFilter filter = new IntentFilter();
        filter.addAction("Like_Post");
        filter.addAction("View_Post");
        filter.addAction("You_Like_Post");
        filter.addAction("DELETE_POST");
        AppUtils.registerAppReceiver(getActivity(), receiver, filter);
        return homeVideoBinding.getRoot();
    }

    private void setupViews(){
        preferenceStore = new SessionPrefs(getActivity());

        categoryId = getArguments().getString("categoryId");
        categoryTitle = getArguments().getString("title");

        // A refresh restarts at page 0, so showPosts clears the list and builds a new adapter
        // instead of appending.
        homeVideoBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pageIndex = 0;
                fetchPage(type, pageIndex);
            }
        });

        pageIndex = 0;
        fetchPage(type, pageIndex);
    }

    /**
     * The type and pageIndex parameters shadow the fields, and showPosts reads the pageIndex
     * field, so callers update the field first. The request always sends type "5" with the page
     * and category id. The spinner is shown only for page 0, because later pages show the
     * placeholder row instead.
     */
    private void fetchPage(final int type, final int pageIndex){
        try{
            if(pageIndex == 0){
                homeVideoBinding.swipeRefresh.setRefreshing(true);
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("page", String.valueOf(pageIndex));
            params.put("type", String.valueOf(5));
            params.put("cat_id", categoryId);

            Log.d("TestData", "Data : "+pageIndex);

            new ApiClient().sendData(getActivity(), 100011, params, new ApiCallback() {
                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onSuccess(Object responseObject) {
                    homeVideoBinding.swipeRefresh.setRefreshing(false);
                    try{
                        // drop the trailing loading placeholder
                        if(postList.size() > 0 && postList.get(postList.size() - 1) == null){
                            postList.remove(postList.size() - 1);
                            // After the removal, size() equals the placeholder's old index. For
                            // example, 11 entries with the null at index 10 shrink to 10, and
                            // position 10 is reported removed. This happens before parsing, so an
                            // empty or unparsable page still clears the loading row.
                            videoAdapter.notifyItemRemoved(postList.size());
                        }

                        if(responseObject != null){
                            if(responseObject.toString().length() > 0){
                                MediaResponse response = new Gson().fromJson(responseObject.toString(), MediaResponse.class);
                                // Status "1" shows the items. Otherwise, a message containing
                                // "Invalid User" clears the stored session, starts the login
                                // options screen with flags that clear the task, and finishes this
                                // activity. Any other status changes nothing beyond the
                                // placeholder removal.
                                if(response.getStatus().equals("1")){

                                    showPosts(response.getItems());

                                }else if(response.getMsg().contains("Invalid User")){
                                    preferenceStore.clearSession(getActivity());
                                    startActivity(new Intent(getActivity(), VidmaniLoginOptionsActivity.class).addFlags(
                                            Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_NEW_TASK
                                    ));
                                    getActivity().finish();
                                }
                            }
                        }
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object errorMessage) {
                    homeVideoBinding.swipeRefresh.setRefreshing(false);
                    // This is the same placeholder cleanup as in onSuccess, so a failed page
                    // leaves the grid as it was.
                    if(postList.size() > 0 && postList.get(postList.size() - 1) == null){
                        postList.remove(postList.size() - 1);
                        videoAdapter.notifyItemRemoved(postList.size());
                    }
                }
            });
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    private void showPosts(final List<MediaResponse.MediaItem> posts){
        try{
            // A null or empty page changes nothing. On a refresh the old items stay, and on a
            // later page resetLoadMore is not called.
            if(posts != null && posts.size() > 0){
                // Page 0, whether the first load or a refresh, replaces the list contents,
                // installs a fresh two-column layout manager and builds a new adapter with both
                // listeners.
                if(pageIndex == 0){
                    postList.clear();
                    postList.addAll(posts);
                    StaggeredGridLayoutManager gridLayout = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    homeVideoBinding.recyclerView.setLayoutManager(gridLayout);
                    videoAdapter = new VideoGridAdapter(getActivity(), postList, type, homeVideoBinding.recyclerView);
                    homeVideoBinding.recyclerView.setAdapter(videoAdapter);
                    videoAdapter.resetLoadMore();
                    // The adapter calls this when it wants more rows. It appends the placeholder,
                    // advances the pageIndex field and requests that page; fetchPage's callbacks
                    // later remove the placeholder.
                    videoAdapter.setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            // null item shows the loading row
                            postList.add(null);
                            videoAdapter.notifyItemInserted(postList.size() - 1);
                            pageIndex++;
                            fetchPage(type, pageIndex);
                        }
                    });

                    videoAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                            // AD_INTERVAL counts taps between interstitials. At 2 it is reset to
                            // -1, and the video opens only after the ad closes; otherwise it is
                            // raised by one and the video opens at once. Starting from -1, the
                            // taps go -1 to 0, 0 to 1, 1 to 2, and the fourth tap shows the ad.
                            if(preferenceStore.getInt("AD_INTERVAL") == 2){
                                preferenceStore.setInt("AD_INTERVAL", -1);
                                InterstitialAdHelper.show(getActivity(), ((VidmaniMainActivity) getActivity()).createProgressDialog(), new AdCloseListener() {
                                    @Override
                                    public void open() {
                                        // position is captured at tap time and read from postList
                                        // when the ad closes. The cast expects a MediaItem at that
                                        // index.
                                        startActivity(new Intent(getActivity(), VidmaniVideoViewActivity.class)
                                                .putExtra("item", (MediaResponse.MediaItem) postList.get(position))
                                                .putExtra("type", 0));
                                    }
                                });
                            }else{
                                int interval = preferenceStore.getInt("AD_INTERVAL");
                                interval++;
                                preferenceStore.setInt("AD_INTERVAL", interval);

                                startActivity(new Intent(getActivity(), VidmaniVideoViewActivity.class)
                                        .putExtra("item", (MediaResponse.MediaItem) postList.get(position))
                                        .putExtra("type", 0));
                            }
                        }
                    });
                }else{
                    postList.addAll(posts);
                    // The start index is the old size. For example, 20 existing items plus 10 new
                    // ones gives notifyItemRangeInserted(20, 10). resetLoadMore is then called, as
                    // on page 0.
                    videoAdapter.notifyItemRangeInserted(postList.size() - posts.size(), posts.size());
                    videoAdapter.resetLoadMore();
                }
            }
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in onCreateView, so each new view registers once.
        getActivity().unregisterReceiver(receiver);
    }
}
