/*
 * Offers the first choice between logging in and signing up. Tapping the login image opens
 * VidmaniLoginActivity and tapping the signup image opens VidmaniSignUpActivity. This screen is
 * not finished, so either one returns here on Back.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.LoginOptionsActivityBinding;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.qs.vidmani.R;

public class VidmaniLoginOptionsActivity extends AppCompatActivity {

    LoginOptionsActivityBinding binding;
    AppCompatActivity activity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity is assigned before the binding and listeners because the click handlers use it
        // as the Intent context.
        activity = this;
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_vidmani_login_options);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.imageViewLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, VidmaniLoginActivity.class));
            }
        });
        binding.imageViewSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, VidmaniSignUpActivity.class));
            }
        });
    }
}
