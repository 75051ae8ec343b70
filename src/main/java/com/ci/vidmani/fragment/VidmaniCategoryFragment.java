/*
 * Lists video categories fetched from ApiClient in a vertical list with dividers and a banner ad.
 * loadCategories runs on creation and on every pull-to-refresh. Its success callback empties the
 * list, parses the response with Gson and, on status "1", fills the list and attaches a new
 * CategoryAdapter. Tapping a row adds a VideoByCategoryFragment for that category's id and name
 * over frame_main, with a back stack entry.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import android.support.v7.widget.DividerItemDecoration;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.CategoryAdapter;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniCategoryBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.CategoryListResponse;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VidmaniCategoryFragment extends Fragment {

    FragmentVidmaniCategoryBinding categoryBinding;
    private CategoryAdapter categoryAdapter;
    /**
     * This list is shared with each CategoryAdapter built in loadCategories and is read by the
     * click listener to find the tapped category.
     */
    private List<CategoryListResponse.CategoryItem> categories = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        categoryBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_category, container, false);
        setupViews();

        try{
            categoryBinding.adView.loadAd(new AdRequest.Builder().build());
        }catch(Exception ex){
            ex.printStackTrace();
        }

        return categoryBinding.getRoot();
    }

    private void setupViews(){
        categoryBinding.categorySwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadCategories();
            }
        });

        loadCategories();
    }

    private void loadCategories(){
        try{
            // The spinner is turned on for every load, including the first, and both callbacks
            // turn it off.
            categoryBinding.categorySwipeRefresh.setRefreshing(true);
            HashMap<String, String> params = new HashMap<>();
            new ApiClient().sendData(getActivity(), 100034, params, new ApiCallback() {
                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onSuccess(Object responseObject) {
                    categoryBinding.categorySwipeRefresh.setRefreshing(false);
                    try{
                        // The list is cleared before parsing, so a response without status "1", or
                        // one that fails to parse, leaves the list empty. The old adapter is told
                        // right away so it stops drawing the removed rows.
                        categories.clear();
                        if(categoryAdapter != null){
                            categoryAdapter.notifyDataSetChanged();
                        }
                        String json = responseObject.toString();
                        if(json != null && json.length() > 0){
                            CategoryListResponse response = new Gson().fromJson(json, CategoryListResponse.class);
                            if(response.getStatus().equals("1")){
                                categories.addAll(response.getItems());
                                categoryBinding.categoryList.setLayoutManager(new LinearLayoutManager(getActivity()));
                                // The RecyclerView keeps its decorations across refreshes, so the
                                // divider is added only once instead of stacking on each load.
                                if(categoryBinding.categoryList.getItemDecorationCount() == 0){
                                    categoryBinding.categoryList.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
                                }
                                // A new adapter is built on every successful load, over the same
                                // categories list.
                                categoryAdapter = new CategoryAdapter(getActivity(), categories);
                                categoryBinding.categoryList.setAdapter(categoryAdapter);
                                categoryAdapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                                        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
                                        // position indexes categories, so the row order must match
                                        // the list order.
                                        ft.add(R.id.frame_main, VideoByCategoryFragment.newInstance(categories.get(position).getId(), categories.get(position).getCategoryName()));
                                        ft.addToBackStack(VideoByCategoryFragment.class.getName());
                                        ft.commit();
                                    }
                                });
                            }
                        }
                    }catch(Exception ex){
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object errorMessage) {
                    // On failure the previous categories stay in place, and only the spinner
                    // stops.
                    categoryBinding.categorySwipeRefresh.setRefreshing(false);
                }
            });
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }
}
