/*
 * Shows the contest prize list, where each row gives a rank title and a dollar prize amount.
 * onCreateView inflates the layout, and setupViews attaches the adapter before loadWinners sends
 * the request. That order lets the success callback refresh an adapter that already exists. The
 * callback fills the shared winners list, which the adapter reads by position.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentContestRulesBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.PrizeResponse;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.WinnerListBinding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ContestRulesFragment extends Fragment {

    FragmentContestRulesBinding binding;
    WinnerListAdapter adapter;
    /**
     * The backing list for the adapter. Each successful load replaces its contents instead of
     * appending to them.
     */
    ArrayList<PrizeResponse.Prize> winners = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contest_rules, container, false);
        setupViews();
        return binding.getRoot();
    }


    private void setupViews() {
        binding.appRulesList.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new WinnerListAdapter();
        binding.appRulesList.setAdapter(adapter);

        // Called after setAdapter, so the callback's notifyDataSetChanged has an adapter to
        // notify.
        loadWinners();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
    }


    /**
     * Sends the request with no parameters. Only status "1" updates the list. Any other status, a
     * JSON error or a failure leaves the list as it was, which is empty on the first load.
     */
    private void loadWinners() {
        HashMap<String, String> params = new HashMap<>();
        new ApiClient().sendData(getActivity(), 100035, params, new ApiCallback() {
            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onSuccess(Object result) {
                Log.d("getWinnerLIst", "onLoaded  " + result.toString());
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    if (jsonObject.getString("status").equals("1")) {
                        PrizeResponse response = new Gson().fromJson(result.toString(), PrizeResponse.class);

                        winners.clear();
                        winners.addAll(response.getItems());
                        adapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object error) {
                Log.d("getWinnerLIst", " onFailed " + error.toString());

            }
        });
    }


    class WinnerListAdapter extends RecyclerView.Adapter {

        private WinnerListAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.winner_list, parent, false);
            return new WinnerListHolder(view);
        }


        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            // The cast holds because onCreateViewHolder creates only WinnerListHolder rows.
            WinnerListHolder holder = (WinnerListHolder) viewHolder;

            // A "$ " prefix goes before the prize, so a prize of 100 shows as "$ 100".
            holder.binding.prizeText.setText("$ " + winners.get(position).getPrize());
            holder.binding.rankText.setText(winners.get(position).getTitle());

        }

        @Override
        public int getItemCount() {
            return winners.size();
        }

        class WinnerListHolder extends RecyclerView.ViewHolder {
            WinnerListBinding binding;

            public WinnerListHolder(View itemView) {
                super(itemView);
                // Attaches the generated row binding to the view inflated in onCreateViewHolder.
                binding = DataBindingUtil.bind(itemView);
            }
        }
    }
}
