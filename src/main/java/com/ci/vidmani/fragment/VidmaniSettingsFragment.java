/*
 * Shows a settings screen whose rows each start one action: logging out, opening the store page
 * for this app, or stacking the notification or change-password fragment over frame_main.
 * onCreateView inflates the layout, wires the rows in initViews, then starts an ad load. The rate
 * and update rows run the same call.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AppUtils;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SettingsFragmentBinding;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ci.vidmani.activity.VidmaniLoginOptionsActivity;
import com.google.android.gms.ads.AdRequest;
import com.qs.vidmani.R;

public class VidmaniSettingsFragment extends Fragment {

    SettingsFragmentBinding binding;
    /**
     * Created in initViews; only the logout row uses it, to clear the session.
     */
    private SessionPrefs prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_settings, container, false);

        initViews();

        // An exception while starting the ad load is logged, and the view is still returned.
        try {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            binding.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    private void initViews() {

        prefs = new SessionPrefs(getActivity());

        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the top entry of the activity's fragment back stack.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        binding.layoutLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session is cleared before the login screen starts. The flags start that
                // screen in a new task and clear the old one, and finish() ends this activity.
                prefs.clearSession(getActivity());
                startActivity(new Intent(getActivity(), VidmaniLoginOptionsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                getActivity().finish();
            }
        });
        binding.layoutRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rate and update both pass this app's own package name, so the two rows behave
                // the same.
                AppUtils.openPlayStore(getActivity(), getActivity().getPackageName());
            }
        });
        binding.layoutUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.openPlayStore(getActivity(), getActivity().getPackageName());
            }
        });
        binding.layoutNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
                // add, unlike replace, puts the new fragment on top of this one in frame_main.
                // With addToBackStack, a back press removes it and this screen shows again. The
                // first animation pair plays on enter and exit; the second plays when the entry is
                // popped.
                ft.add(R.id.frame_main, new VidmaniNotificationFragment());
                ft.addToBackStack(VidmaniNotificationFragment.class.getName());
                ft.commit();
            }
        });
        binding.layoutChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
                // Same pattern as the notification row, with its own back-stack name.
                ft.add(R.id.frame_main, new VidmaniChangePasswordFragment());
                ft.addToBackStack(VidmaniChangePasswordFragment.class.getName());
                ft.commit();
            }
        });
    }
}
