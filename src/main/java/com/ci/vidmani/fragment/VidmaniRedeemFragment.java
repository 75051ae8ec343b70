/*
 * Shows a pull-to-refresh list of history items fetched from the server. The first load from
 * initViews and every swipe both go through loadRedeemList. That method turns the spinner on,
 * sends request code 10004 with type "2", and stops the spinner when the callback returns. On
 * success the shared redeemList is emptied, refilled from the parsed HistoryResponse when its
 * status is "1", and handed to a newly built RedeemAdapter.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.HistoryResponse;
import android.support.v7.widget.DividerItemDecoration;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RedeemAdapter;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.RedeemFragmentBinding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VidmaniRedeemFragment extends Fragment {

    RedeemFragmentBinding binding;

    private RedeemAdapter adapter;
    /**
     * The same list object is cleared and refilled on each successful load and is passed to every
     * adapter built in setupAdapter.
     */
    private List<HistoryResponse.HistoryItem> redeemList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_redeem, container, false);

        // initViews reads binding, so it must run after the inflate above.
        initViews();

        return binding.getRoot();
    }

    private void initViews() {

        binding.swipeRefreshLayoutRedeem.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadRedeemList();
            }
        });

        // The layout manager and divider are set before the first load, so the recycler is ready
        // when an adapter is attached.
        binding.recyclerViewRedeem.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerViewRedeem.addItemDecoration(new DividerItemDecoration(getActivity(), android.widget.LinearLayout.VERTICAL));
        // Starts the first load without waiting for a swipe.
        loadRedeemList();
    }

    /**
     * Builds a new adapter over redeemList and replaces the recycler's adapter on each successful
     * load; if this throws, the error is logged and the previous adapter stays attached.
     */
    private void setupAdapter() {
        try {
            adapter = new RedeemAdapter(getActivity(), redeemList, 2);
            binding.recyclerViewRedeem.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadRedeemList() {

        try {
            // Set by hand because the first load from initViews is not started by a swipe, so the
            // layout would not show the spinner on its own.
            binding.swipeRefreshLayoutRedeem.setRefreshing(true);
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("type", "2");
            new ApiClient().sendData(getActivity(), 10004, params, new ApiCallback() {
                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onSuccess(Object result) {
                    // The spinner is stopped before parsing, so it stops even when parsing throws
                    // below.
                    binding.swipeRefreshLayoutRedeem.setRefreshing(false);

                    try {
                        // The list is cleared before parsing, and the adapter shown is told so. On
                        // a parse error or a status other than "1" it stays empty and no new
                        // adapter is set.
                        redeemList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        HistoryResponse res = new Gson().fromJson(result.toString(), HistoryResponse.class);
                        if (res.getStatus().equals("1")) {
                            redeemList.addAll(res.getItems());
                            setupAdapter();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object error) {
                    // On failure the list and adapter are left as they were; only the spinner
                    // stops.
                    binding.swipeRefreshLayoutRedeem.setRefreshing(false);
                }
            });
        } catch (Exception e) {
            // Reached if sendData throws before returning; the spinner started above is turned off
            // so it does not keep spinning.
            binding.swipeRefreshLayoutRedeem.setRefreshing(false);
            e.printStackTrace();
        }
    }
}
