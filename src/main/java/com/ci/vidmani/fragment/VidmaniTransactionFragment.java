/*
 * Shows a list of transactions fetched from the API in a vertically divided RecyclerView, and
 * pull-to-refresh re-runs the same request. onCreateView inflates the binding and calls
 * setupViews, which sets the refresh listener and layout and starts the first load.
 * loadTransactions turns the spinner on and sends request 10004 with type "1". Its callback clears
 * the shared transactions list, parses the JSON reply with Gson and, on status "1", refills the
 * list and attaches a fresh adapter over it.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import android.support.v7.widget.DividerItemDecoration;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.TransactionAdapter;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.TransactionFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.TransactionResponse;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VidmaniTransactionFragment extends Fragment {

    TransactionFragmentBinding binding;
    private TransactionAdapter adapter;

    /**
     * The same list object is passed to each TransactionAdapter; each load clears and refills it
     * in place rather than replacing it.
     */
    private List<TransactionResponse.Transaction> transactions = new ArrayList<>();

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_transaction, container, false);
        setupViews();
        return binding.getRoot();
    }

    private void setupViews() {

        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTransactions();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // The first load starts as soon as the views are set up, so the list is empty and the
        // spinner shows until the callback arrives.
        loadTransactions();
    }

    private void showAdapter() {
        try {
            // A new adapter is built on every successful load instead of notifying the existing
            // one, and it replaces whatever adapter the RecyclerView held.
            adapter = new TransactionAdapter(getActivity(), transactions, 1);
            binding.recyclerView.setAdapter(adapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadTransactions() {
        try {
            // Turned on for both the first load and a swipe, and turned off again in onSuccess, in
            // onFailure, or in the catch below if sending throws.
            binding.swipeRefresh.setRefreshing(true);
            HashMap<String, String> args = new HashMap<>();
            args.put("type", "1");
            new ApiClient().sendData(getActivity(), 10004, args, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    binding.swipeRefresh.setRefreshing(false);

                    try {
                        // The list is emptied before parsing, so a reply that fails to parse or
                        // has a status other than "1" leaves the list empty. The notify keeps the
                        // current adapter in step with the emptied list.
                        transactions.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }

                        Log.d("TestData", "Data : " + result.toString());
                        TransactionResponse res = new Gson().fromJson(result.toString(), TransactionResponse.class);
                        if (res.getStatus().equals("1")) {
                            transactions.addAll(res.getItems());
                            showAdapter();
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
                    binding.swipeRefresh.setRefreshing(false);
                    Log.d("TestData", "Data : " + error.toString());
                }
            });
        } catch (Exception e) {
            binding.swipeRefresh.setRefreshing(false);
            e.printStackTrace();
        }
    }
}
