/*
 * Shows the outcome of submitting a post to a contest and lets the user share a referral message.
 * onCreate reads the title, image and id extras, builds the share text and sends the id to the
 * server straight away. The server's reply then sets the result icon, status word and message.
 * While the request is in flight, a progress dialog from createProgressDialog is shown; it is
 * dismissed by both the success and the failure callback.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.AdConfig;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import android.support.v4.content.ContextCompat;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ContestApproveActivityBinding;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.qs.vidmani.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ContestApproveActivity extends AppCompatActivity {
    private ContestApproveActivityBinding contestBinding;
    private String contestTitle;
    private String contestImage;
    private SessionPrefs preferences;
    /**
     * Built once in onCreate, so it keeps the user_id stored at that moment, even if the
     * preference changes later.
     */
    private String shareMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = new SessionPrefs(this);

        // The referral code is the stored user_id, and the store link uses this app's own package
        // name.
        shareMessage = "Vidmani is a video community of amazing funny, inspiring and status videos. with invite & earn option so Download and start entertainment and earning.\nUse my referral code : "+preferences.getString("user_id")+"\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName();
        contestBinding = DataBindingUtil.setContentView(this, R.layout.activity_contest_approve_activity);

        // getExtras() must be non-null, so the launching intent has to carry extras.
        contestTitle = getIntent().getExtras().getString("title");
        contestImage = getIntent().getExtras().getString("image");

        String id = getIntent().getExtras().getString("id");
        // The request goes out during onCreate, so every time the activity is created, including
        // re-creation, another submission is sent.
        submitToContest(id);

        contestBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        contestBinding.adView.loadAd(AdConfig.buildAdRequest());
        contestBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareReferral();
            }
        });
    }

    /**
     * Sends the prepared text to any app that takes text/plain, with a subject built from the app
     * name and contest title. Exceptions are caught and printed, so if no app can take the share,
     * the screen stays as it is.
     */
    private void shareReferral() {
        try {
            Intent myIntent = new Intent(Intent.ACTION_SEND);
            myIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Share : " + getString(R.string.app_name) + " - " + contestTitle);
            myIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareMessage);
            myIntent.setType("text/plain");
            startActivity(myIntent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends post_id with request code 100028. The progress dialog is dismissed in both onSuccess
     * and onFailure.
     */
    private void submitToContest(String postId) {
        final Dialog dialog = createProgressDialog();
        dialog.show();
        Map<String, String> param = new HashMap<>();
        param.put("post_id", postId);
        // The callbacks here update the binding views directly.
        new ApiClient().sendData(ContestApproveActivity.this, 100028, param, new ApiCallback() {
            @Override
            public void onMessage(String message) {

            }

            @Override
            public void onSuccess(Object result) {
                dialog.dismiss();
                Log.d("submitToContest", "onLoaded : " + result.toString());
                try {
                    // The result's toString() is parsed as a JSON object.
                    JSONObject response = new JSONObject(result.toString());
                    // status is compared as a string, so {"status":"1","msg":"Done"} shows the
                    // success icon and "Success", while "0" or any other value shows the failure
                    // icon and "Fail". If status is missing, a JSONException is thrown and the
                    // views keep their layout defaults.
                    if (response.getString("status").equals("1")) {
                        contestBinding.ivRes.setImageDrawable(ContextCompat.getDrawable(ContestApproveActivity.this, R.drawable.success_icon));
                        contestBinding.txtResStatus.setText("Success");
                    } else {
                        contestBinding.ivRes.setImageDrawable(ContextCompat.getDrawable(ContestApproveActivity.this, R.drawable.failure_icon));
                        contestBinding.txtResStatus.setText("Fail");
                    }
                    // msg is shown for both outcomes. If it is missing, the icon and status word
                    // are already set before the exception is caught.
                    contestBinding.txtRes.setText(response.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(Object error) {
                // On failure the dialog is closed and the error is logged, but the result views
                // are left untouched.
                dialog.dismiss();
                Log.d("submitToContest", "onFailed : " + error.toString());
            }
        });
    }

    /**
     * Builds a title-less dialog whose window is fixed at the _240sdp by _220sdp dimensions.
     * Touching outside does not close it, but the back key still can, because cancelable is left
     * at its default.
     */
    public Dialog createProgressDialog() {
        final Dialog dialog = new Dialog(ContestApproveActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the inflated progress layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.vidmani_dialog_progress, null));

        // The size is set after setContentView so that it applies to the window holding the
        // inflated layout.
        dialog.getWindow().setLayout((int) getResources().getDimension(R.dimen._240sdp),
                (int) getResources().getDimension(R.dimen._220sdp));

        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

}
