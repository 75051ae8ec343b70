/*
 * Shows a user's profile screen for the serialized MediaResponse.MediaItem passed as the "item"
 * extra. onCreate sets the data-bound layout first, then setupContent reads the item, wires the
 * back button, binds the name, loads a banner ad and places VidmaniUserVideosFragment in
 * frame_my_video. The fragment gets the item's user id as its "userId" argument. The ad load and
 * the fragment setup each sit in their own try block, so if one throws, the other still runs.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniUserProfileBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.MediaResponse;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ci.vidmani.fragment.VidmaniUserVideosFragment;
import com.google.android.gms.ads.AdRequest;
import com.qs.vidmani.R;

public class VidmaniUserProfileActivity extends AppCompatActivity {
    AppCompatActivity activity;
    private MediaResponse.MediaItem user;
    ActivityVidmaniUserProfileBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.activity = this;
        // binding must be assigned before setupContent runs, because every later step reads views
        // through it.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_vidmani_user_profile);

        setupContent();

    }

    private void setupContent() {

        // Needs an "item" extra; VidmaniVideoViewActivity's profile click puts its current
        // MediaItem under this key.
        user = (MediaResponse.MediaItem) getIntent().getExtras().getSerializable("item");

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        bindUserInfo();

        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            // The fragment receives only the user id; replace swaps out whatever fragment is
            // already in frame_my_video.
            VidmaniUserVideosFragment fragment = new VidmaniUserVideosFragment();
            Bundle bundle = new Bundle();
            bundle.putString("userId", user.getUserId());
            fragment.setArguments(bundle);
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            ft.setCustomAnimations(R.anim.slide_in,
                    R.anim.slide_out, R.anim.back_slide_in,
                    R.anim.back_slide_out);
            ft.replace(R.id.frame_my_video, fragment);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    private void bindUserInfo() {

        try {
            // The email line is always cleared; the name is the only user field taken from the
            // item.
            binding.textViewEmail.setText("");
            binding.textViewName.setText(user.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
