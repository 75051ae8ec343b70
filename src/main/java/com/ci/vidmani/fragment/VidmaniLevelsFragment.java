/*
 * Shows a team summary and a list of levels fetched from the server, and loads only once the page
 * is first visible to the user. setUserVisibleHint and onCreateView both check dataLoaded, so
 * setupViews runs once per visible view. setupViews wires up the list, pull-to-refresh and the
 * banner ad, then calls loadLevels. loadLevels refills the shared levels list and, when the status
 * is "1", calls showLevels. showLevels installs a new adapter whose click handler shows an
 * interstitial before pushing the member screen for the tapped level.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InterstitialAdHelper;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdCloseListener;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import android.support.v7.widget.DividerItemDecoration;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.LevelAdapter;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.LevelsFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.TeamResponse;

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

import com.ci.vidmani.activity.VidmaniMainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.gson.Gson;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VidmaniLevelsFragment extends Fragment {

    LevelsFragmentBinding binding;
    private LevelAdapter adapter;
    /**
     * Set on the first setupViews call and never reset, so a view rebuilt later is set up directly
     * in onCreateView instead of waiting for another visibility change.
     */
    private boolean dataLoaded = false;
    /**
     * Shared with the adapter built in showLevels; loadLevels clears and refills this same list
     * rather than replacing it.
     */
    private List<TeamResponse.TeamInfo.TeamMember> levels = new ArrayList<>();

    // Content is loaded lazily the first time the page becomes visible.
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false before the view exists, so a hint that arrives before onCreateView
        // is skipped here and is handled by the getUserVisibleHint check there.
        if (this.isVisible() && isVisibleToUser) {
            if (!dataLoaded) {
                setupViews();
                dataLoaded = true;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is replaced each time the view is created, so setupViews must run again
        // against the new views, which is why the check below also accepts dataLoaded.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_levels, container, false);
        // view recreated after the first load, or first made as the pager's visible page
        if (dataLoaded || getUserVisibleHint()) {
            setupViews();
            dataLoaded = true;
        }
        return binding.getRoot();
    }

    private void setupViews() {
        binding.recyclerViewLevels.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerViewLevels.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        loadLevels();
        // Pull-to-refresh reruns the same request; loadLevels turns the spinner on itself and each
        // callback turns it off.
        binding.swipeRefreshLayoutLevels.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLevels();
            }
        });
        // If building or loading the banner throws, only the trace is printed and the list stays
        // usable.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showLevels() {
        try {
            // A new adapter is created on every successful load and bound to the same levels list.
            adapter = new LevelAdapter(getActivity(), levels);
            binding.recyclerViewLevels.setAdapter(adapter);
            adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                    // The cast requires the host to be VidmaniMainActivity; the level screen opens
                    // from the listener's open callback, so navigation waits on the ad helper.
                    InterstitialAdHelper.show(getActivity(), ((VidmaniMainActivity) getActivity()).createProgressDialog(), new AdCloseListener() {
                        @Override
                        public void open() {
                            VidmaniLevelUserFragment levelUserFragment = new VidmaniLevelUserFragment();
                            Bundle bundle = new Bundle();
                            // Levels are one-based: tapping the first row (position 0) passes "1",
                            // and tapping the third passes "3".
                            bundle.putString("level", "" + (position + 1));
                            levelUserFragment.setArguments(bundle);
                            FragmentTransaction tx = getActivity().getSupportFragmentManager().beginTransaction();
                            tx.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
                            // add keeps this fragment underneath, and the back-stack entry lets a
                            // back press remove the level screen and return here.
                            tx.add(R.id.frame_main, levelUserFragment);
                            tx.addToBackStack(VidmaniLevelUserFragment.class.getName());
                            tx.commit();
                        }
                    });

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadLevels() {
        try {
            binding.swipeRefreshLayoutLevels.setRefreshing(true);
            HashMap<String, String> params = new HashMap<>();
            new ApiClient().sendData(getActivity(), 100016, params, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    binding.swipeRefreshLayoutLevels.setRefreshing(false);
                    try {
                        // The list is emptied and the adapter notified before parsing, so old rows
                        // disappear even when the response is empty, malformed or not status "1".
                        levels.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        if (result != null && result.toString().length() > 0) {
                            TeamResponse teamResponse = new Gson().fromJson(result.toString(), TeamResponse.class);
                            if (teamResponse != null && teamResponse.getStatus().equals("1")) {
                                // Shown as total/active; for example, 12 total and 5 active gives
                                // "12/5".
                                binding.textViewTeam.setText(String.valueOf(teamResponse.getTeamInfo().getTotalTeam()) + "/" + String.valueOf(teamResponse.getTeamInfo().getActiveTeam()));
                                binding.textViewEarn.setText("$" + teamResponse.getTeamInfo().getExpectedIncome());
                                levels.addAll(teamResponse.getTeamInfo().getMembers());
                                showLevels();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object error) {
                    // On failure only the spinner stops, and the current rows stay.
                    binding.swipeRefreshLayoutLevels.setRefreshing(false);
                }

                @Override
                public void onMessage(String message) {
                }
            });
        } catch (Exception e) {
            // Also stops the spinner if sendData throws before any callback can run.
            binding.swipeRefreshLayoutLevels.setRefreshing(false);
            e.printStackTrace();
        }
    }

}
