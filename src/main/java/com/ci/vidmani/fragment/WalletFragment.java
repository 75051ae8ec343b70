/*
 * Shows the user's balance, a Transaction/Redeem tab pager, a redeem button and a banner ad. The
 * balance passes through SessionPrefs. updateBalance prints the stored "user_balance".
 * fetchBalance asks the API (request 100030) for a fresh value, stores it on status "1" and
 * broadcasts UPDATE_BALANCE, and balanceReceiver answers that broadcast by printing the stored
 * value again. Back and redeem both act on the host activity's fragment manager, while the tabs
 * use this fragment's child fragment manager.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.WalletFragmentBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.qs.vidmani.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class WalletFragment extends Fragment {

    WalletFragmentBinding binding;
    private SessionPrefs prefs;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_wallet, container, false);

        IntentFilter filter = new IntentFilter();
        filter.addAction("UPDATE_BALANCE");
        // Registered before setupViews starts the fetch, so this receiver gets the UPDATE_BALANCE
        // sent after a successful fetch.
        AppUtils.registerAppReceiver(getActivity(), balanceReceiver, filter);

        setupViews();

        try {
            AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
            binding.adView.loadAd(adRequestBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    private void setupViews() {
        prefs = new SessionPrefs(getActivity());
        fetchBalance();
        // Shows the stored balance without waiting for fetchBalance; a later UPDATE_BALANCE
        // rewrites it.
        updateBalance();

        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick( View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        try {
            // The child fragment manager ties the tab fragments to this fragment. Both tabs are
            // added before setAdapter because the adapter never notifies the pager of later
            // additions.
            WalletPagerAdapter pagerAdapter = new WalletPagerAdapter(getChildFragmentManager());
            pagerAdapter.addFragment(new VidmaniTransactionFragment(), "Transaction");
            pagerAdapter.addFragment(new VidmaniRedeemFragment(), "Redeem");
            binding.walletPager.setAdapter(pagerAdapter);
            binding.walletTabs.setViewPager(binding.walletPager);

        } catch (Exception e) {
            e.printStackTrace();
        }

        binding.redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
                // Using add rather than replace keeps this wallet fragment beneath the redeem
                // screen. The back-stack entry lets Back return to the wallet with the reverse
                // animations.
                ft.add(R.id.frame_main, new VidmaniRedeemNowFragment());
                ft.addToBackStack(VidmaniRedeemNowFragment.class.getName());
                ft.commit();
            }
        });
    }

    private BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, Intent intent) {
            if (intent.getAction().equals("UPDATE_BALANCE")) {
                updateBalance();
            }
        }
    };

    private void updateBalance() {
        try {
            // The stored string is shown after a "$" sign with no formatting applied here.
            binding.balanceText.setText("$" + prefs.getString("user_balance"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchBalance() {
        try {
            new ApiClient().sendData(getActivity(), 100030, new HashMap<String, String>(), new ApiCallback() {
                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onSuccess(Object result) {

                    try {
                        JSONObject json = new JSONObject(result.toString());
                        // length() > 0 requires the reply to have at least one key. getString
                        // throws if "status" or "data" is missing; the catch swallows that, and
                        // the stored balance stays as it was.
                        if (json != null && json.length() > 0) {
                            if (json.getString("status").equals("1")) {
                                prefs.setString("user_balance", json.getString("data"));

                                // The view is not written here. The broadcast routes the new value
                                // through balanceReceiver, and it also reaches any other receiver
                                // registered for this action.
                                getActivity().sendBroadcast(new Intent().setAction("UPDATE_BALANCE"));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object error) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A pager adapter over two parallel lists. addFragment appends to both, so position i has
     * fragment i and title i, and getItem returns the pre-built instance rather than creating one.
     */
    public class WalletPagerAdapter extends FragmentStatePagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public WalletPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters balanceReceiver from the activity when the view goes away; onCreateView
        // registers it again on recreation.
        getActivity().unregisterReceiver(balanceReceiver);
    }
}
