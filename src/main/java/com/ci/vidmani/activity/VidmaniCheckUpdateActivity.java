/*
 * Shows an update prompt built from the launching intent's extras: version name, description and
 * an app image. The "isForcedUpdate" extra decides whether the skip option appears. Update opens
 * the given link and closes this screen. Skip checks a stored preference and starts either the
 * main screen or the login options in a fresh task.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AppUtils;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import com.bumptech.glide.Glide;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.CheckAppActivityBinding;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.qs.vidmani.R;

public class VidmaniCheckUpdateActivity extends AppCompatActivity {
    AppCompatActivity context;
    CheckAppActivityBinding checkUpdateBinding;
    /**
     * This field is set in onCreate, but the skip handler creates its own SessionPrefs instance
     * instead.
     */
    SessionPrefs preferences;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        checkUpdateBinding = DataBindingUtil.setContentView(context, R.layout.activity_vidmani_checkapp);
        preferences = new SessionPrefs(context);

        // equals is called on this value, so the extra must be present; only the exact string
        // "true" hides skip, and values such as "TRUE" or "1" leave it visible.
        String force_update = getIntent().getExtras().getString("isForcedUpdate");
        final String description = getIntent().getExtras().getString("description");
        getIntent().getExtras().getString("packageName");
        final String app_image = getIntent().getExtras().getString("appImage");
        final String version_name= getIntent().getExtras().getString("versionName");
        final String link= getIntent().getExtras().getString("link");


        checkUpdateBinding.txtVersion.setText(version_name);
        checkUpdateBinding.txtDesc.setText(description);
        // Glide loads the image from the appImage value into the view asynchronously.
        Glide.with(context).load(app_image).into(checkUpdateBinding.ivAppImage);
        // A forced update hides the skip option
        if (force_update.equals("true")) {
            checkUpdateBinding.txtSkip.setVisibility(View.GONE);
        } else {
            checkUpdateBinding.txtSkip.setVisibility(View.VISIBLE);
        }


        checkUpdateBinding.btnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is opened before this activity finishes, so returning from the link
                // does not come back to the prompt.
                AppUtils.openLink(VidmaniCheckUpdateActivity.this.context, link);
                finish();
            }
        });

        checkUpdateBinding.txtSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The value is read under the key "true". Only the stored value "true" leads to
                // the main screen, and anything else leads to the login options.
                String login = new SessionPrefs(VidmaniCheckUpdateActivity.this).getString("true");
                if (!login.equals("true")) {
                    // NEW_TASK together with CLEAR_TASK empties the current task, so back cannot
                    // return to this prompt or to the screens beneath it.
                    startActivity(new Intent(VidmaniCheckUpdateActivity.this, VidmaniLoginOptionsActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                } else {
                    startActivity(new Intent(VidmaniCheckUpdateActivity.this,VidmaniMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finish();
                }
            }
        });

    }
}
