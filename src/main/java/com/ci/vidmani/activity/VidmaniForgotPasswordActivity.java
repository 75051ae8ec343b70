/*
 * Lets a user ask the server for a password reset by email. onCreate binds the layout and calls
 * setupViews, which wires the back and submit buttons. Submit trims the email and checks that it
 * is non-empty and matches Patterns.EMAIL_ADDRESS before sendResetEmail posts it under request
 * code 100026. The screen closes only when the server answers status "1"; otherwise it stays open
 * for another try.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ForgotPasswordActivityBinding;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.qs.vidmani.R;

import java.util.HashMap;

import org.json.JSONObject;

public class VidmaniForgotPasswordActivity extends AppCompatActivity {

    ForgotPasswordActivityBinding binding;
    /**
     * Set to this in onCreate and used as the context in the listeners and callbacks, where this
     * would mean the anonymous class.
     */
    AppCompatActivity activity;
    private SessionPrefs prefs;
    /**
     * Kept in a field so the request callbacks, which run after sendResetEmail returns, can
     * dismiss it.
     */
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // Binding comes before setupViews, which attaches listeners to its views.
        binding = DataBindingUtil.setContentView(activity, R.layout.activity_vidmani_forgot_password);

        setupViews();
    }

    private void setupViews() {
        prefs = new SessionPrefs(activity);

        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        binding.cardViewSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check comes first, so blank input gets its own message: "   " shows
                // "Enter email address.", while "abc" fails the pattern and shows "Enter valid
                // email address.".
                if (TextUtils.isEmpty(binding.editTextEmail.getText().toString().trim())) {
                    Toast.makeText(activity, "Enter email address.", Toast.LENGTH_LONG).show();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.editTextEmail.getText().toString().trim()).matches()) {
                    Toast.makeText(activity, "Enter valid email address.", Toast.LENGTH_LONG).show();
                } else {
                    // Sends the trimmed text, the same value the checks above passed.
                    sendResetEmail(binding.editTextEmail.getText().toString().trim());
                }
            }
        });
    }

    /**
     * The progress dialog cannot be cancelled, which blocks a second submit while the request is
     * pending. onSuccess and onFailure dismiss it.
     */
    private void sendResetEmail(String email) {
        try {
            progressDialog = createProgressDialog();
            progressDialog.setCancelable(false);
            progressDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("email", email);
            new ApiClient().sendData(activity, 100026, params, new ApiCallback() {
                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onSuccess(Object result) {
                    // Dismissed before parsing, so a malformed reply cannot leave the
                    // non-cancelable dialog on screen.
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    try {
                        JSONObject jsonObject = new JSONObject(result.toString());
                        if (jsonObject != null && jsonObject.length() > 0) {
                            // The server's "msg" is shown whatever the status. A reply without
                            // "msg" or "status" throws, and the exception is only logged.
                            Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                            if (jsonObject.getString("status").equals("1")) {

                                finish();
                            }
                        }
                    } catch (Exception exe) {
                        exe.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Object error) {
                    if (progressDialog != null && progressDialog.isShowing())
                        progressDialog.dismiss();
                    try {
                        // The raw error value is shown as text, and the screen stays open.
                        Toast.makeText(activity, error.toString(), Toast.LENGTH_LONG).show();
                    } catch (Exception exe) {
                        exe.printStackTrace();
                    }
                }
            });
        } catch (Exception exe) {
            exe.printStackTrace();
        }
    }

    /**
     * Builds a titleless dialog with a transparent background, showing the progress layout at
     * fixed dimension-resource sizes. A touch outside never closes it; sendResetEmail also blocks
     * the back key.
     */
    public Dialog createProgressDialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.vidmani_dialog_progress, null));
        dialog.getWindow().setLayout((int) getResources().getDimension(R.dimen._240sdp)
                , (int) getResources().getDimension(R.dimen._220sdp));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
