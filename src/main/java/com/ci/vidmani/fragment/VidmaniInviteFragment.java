/*
 * Shows the user's referral code, which is the session value "user_id", and builds one share
 * message that contains the code and a store link for this app's package. Each share button passes
 * that message to a share helper in AppUtils, and the copy button copies the bare code. The plan
 * button opens VidmaniInvitePlanFragment on top of this screen, back pops the back stack, and a
 * banner ad loads last.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AppUtils;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniInviteBinding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.qs.vidmani.R;

public class VidmaniInviteFragment extends Fragment {
    FragmentVidmaniInviteBinding binding;
    private SessionPrefs prefs;
    /**
     * The message is built once in setup and stays empty until then. Every share button sends the
     * same text, with the code that was stored when the view was created.
     */
    private String shareText = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_invite, container, false);
        setup();
        return binding.getRoot();
    }

    private void setup() {
        prefs = new SessionPrefs(getActivity());

        // The same "user_id" value is used in three places: the code shown on screen, the code the
        // copy button copies, and the code inside the share message.
        binding.referralCode.setText(prefs.getString("user_id"));
        shareText = "Vidmani is a video community of amazing funny, inspiring and status videos. with invite & earn option so Download and start entertainment and earning.\nUse my referral code : " + prefs.getString("user_id") + "\n\nhttps://play.google.com/store/apps/details?id=" + getActivity().getPackageName();

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });

        binding.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.copyReferralCode(getActivity(), prefs.getString("user_id"));
            }
        });
        binding.whatsappButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareOnWhatsApp(getActivity(), shareText);
            }
        });
        binding.facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareOnFacebook(getActivity(), shareText);
            }
        });
        binding.messengerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareOnMessenger(getActivity(), shareText);
            }
        });
        binding.otherButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.shareOnOtherApps(getActivity(), shareText);
            }
        });
        binding.planButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentTransaction fragmentTransaction;
                fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.slide_in, R.anim.slide_out, R.anim.back_slide_in, R.anim.back_slide_out);
                // add is used rather than replace, so this screen stays underneath the plan
                // screen. The back-stack entry, named after the plan class, lets a pop return
                // here.
                fragmentTransaction.add(R.id.frame_main, new VidmaniInvitePlanFragment());
                fragmentTransaction.addToBackStack(VidmaniInvitePlanFragment.class.getName());
                fragmentTransaction.commit();
            }
        });
        // A failure while building or loading the ad is printed and ignored, so the rest of the
        // screen still works.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
