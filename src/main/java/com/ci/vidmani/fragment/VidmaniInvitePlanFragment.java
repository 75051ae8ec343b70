/*
 * Shows the invite plan screen, whose only code is a back button that pops the top back-stack
 * entry and a banner ad. When opened from the invite screen, popping returns to that screen.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniInvitePlanBinding;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.qs.vidmani.R;

public class VidmaniInvitePlanFragment extends Fragment {
    FragmentVidmaniInvitePlanBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_invite_plan, container, false);
        setup();
        return binding.getRoot();
    }

    private void setup() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        // As on the invite screen, ad errors are caught and printed so they cannot break the view.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
