/*
 * Shows the signed-in user's name, email and balance from SessionPrefs, along with shortcuts to
 * settings and the wallet, a banner ad and a nested my-videos list. Setup runs either from
 * setUserVisibleHint when the page becomes visible, or from onCreateView when the view is rebuilt
 * or is created as the current pager page. isReceiverRegistered keeps the visibility path to a
 * single run. fetchBalance asks the server for the balance, stores it under "user_balance",
 * redraws and broadcasts UPDATE_BALANCE; balanceReceiver answers that broadcast by redrawing from
 * the stored values.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.InterstitialAdHelper;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdCloseListener;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniAccountBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci.vidmani.activity.VidmaniMainActivity;
import com.google.android.gms.ads.AdRequest;
import com.qs.vidmani.R;

import java.util.HashMap;

import org.json.JSONObject;

public class VidmaniAccountFragment extends Fragment {

    private FragmentVidmaniAccountBinding accountBinding;
    private SessionPrefs preferenceStore;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible() is false until the view exists. A hint that arrives before onCreateView is
        // therefore left to onCreateView's isMenuVisible check.
        if(isVisible() && isVisibleToUser){
            if(!isReceiverRegistered){
                IntentFilter filter = new IntentFilter();
                filter.addAction("UPDATE_BALANCE");
                AppUtils.registerAppReceiver(getActivity(), balanceReceiver, filter);
                setupViews();
                isReceiverRegistered = true;
            }
        }
    }

    /**
     * This is set on first setup and never cleared. As a result, onDestroyView unregisters only
     * after a registration, and any later onCreateView registers and sets up again.
     */
    private boolean isReceiverRegistered = false;

    private BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if(intent.getAction().equals("UPDATE_BALANCE")){
                refreshBalanceView();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        accountBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_account, container, false);

        // view recreated after the first visible setup, or first made as the pager's current page
        if(isReceiverRegistered || isMenuVisible()){
            IntentFilter filter = new IntentFilter();
            filter.addAction("UPDATE_BALANCE");
            AppUtils.registerAppReceiver(getActivity(), balanceReceiver, filter);
            setupViews();
            isReceiverRegistered = true;
        }

        return accountBinding.getRoot();
    }

    /**
     * preferenceStore is assigned first because refreshBalanceView and the balance callback both
     * read it. The cached values are shown at once while fetchBalance is still pending.
     */
    private void setupViews(){
        preferenceStore = new SessionPrefs(getActivity());

        fetchBalance();
        refreshBalanceView();

        accountBinding.settingsImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
                ft.add(R.id.frame_main, new VidmaniSettingsFragment());
                ft.addToBackStack(VidmaniSettingsFragment.class.getName());
                ft.commit();
            }
        });

        accountBinding.walletLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The wallet opens only from the interstitial's close callback. It is added over
                // frame_main with a back stack entry, so Back returns here.
                InterstitialAdHelper.show(getActivity(), ((VidmaniMainActivity)getActivity()).createProgressDialog(), new AdCloseListener() {
                    @Override
                    public void open() {
                        FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                        ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
                        ft.add(R.id.frame_main, new WalletFragment());
                        ft.addToBackStack(WalletFragment.class.getName());
                        ft.commit();
                    }
                });
            }
        });

        try{
            accountBinding.adView.loadAd(new AdRequest.Builder().build());
        }catch(Exception ex){
            ex.printStackTrace();
        }

        try{
            // The child fragment manager ties the my-videos list to this fragment. replace keeps a
            // single copy in frame_my_video when setup runs again.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
            ft.replace(R.id.frame_my_video, new VidmaniMyVideosFragment());
            ft.commit();
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    private void refreshBalanceView(){
        try{
            accountBinding.emailText.setText(preferenceStore.getString("user_email"));
            accountBinding.nameText.setText(preferenceStore.getString("user_name"));
            // The stored balance text is shown with a "$" prefix. Any exception while filling
            // these views is caught and printed.
            accountBinding.coinsText.setText("$"+preferenceStore.getString("user_balance"));
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    private void fetchBalance(){
        try{
            new ApiClient().sendData(getActivity(), 100030, new HashMap<String, String>(), new ApiCallback() {
                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onSuccess(Object responseObject) {
                    try{
                        JSONObject objBalance = new JSONObject(responseObject.toString());
                        if(objBalance != null && objBalance.length() > 0){
                            // Only status "1" updates anything, and its data string becomes the
                            // stored balance. The broadcast also reaches this fragment's own
                            // balanceReceiver, which redraws once more.
                            if(objBalance.getString("status").equals("1")){
                                preferenceStore.setString("user_balance", objBalance.getString("data"));
                                refreshBalanceView();
                                getActivity().sendBroadcast(new Intent().setAction("UPDATE_BALANCE"));
                            }
                        }
                    }catch(Exception ex){
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object errorMessage) {

                }
            });
        }catch(Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (isReceiverRegistered) {
            getActivity().unregisterReceiver(balanceReceiver);
        }
    }
}
