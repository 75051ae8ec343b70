/*
 * Signs a user in with email and password. The click listeners send back, signup and
 * forgot-password taps elsewhere, and the login button runs isValid and then performLogin.
 * performLogin shows the progress dialog and sends the trimmed fields through ApiClient. Its
 * callback always dismisses the dialog, then either saves the returned user fields in SessionPrefs
 * and opens the main screen, or shows the server's msg in a toast. The stored "true" key is the
 * value VidmaniMainActivity.syncUserData checks before it syncs.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.LoginActivityBinding;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.qs.vidmani.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VidmaniLoginActivity extends AppCompatActivity {

    LoginActivityBinding binding;
    /**
     * Created once in onCreate and shared by performLogin and its callbacks. Each show() is paired
     * with a dismiss() in onSuccess or onFailure.
     */
    Dialog progressDialog;
    SessionPrefs prefs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vidmani_login);
        // The dialog and prefs must exist before the listeners are bound, because a login tap uses
        // both.
        progressDialog = createProgressDialog();
        prefs = new SessionPrefs(this);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this screen and returns to whatever started it.
                finish();
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                if (isValid())
                    performLogin();
            }
        });
        binding.layoutSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VidmaniLoginActivity.this, VidmaniSignUpActivity.class));
            }
        });
        binding.layoutForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(VidmaniLoginActivity.this, VidmaniForgotPasswordActivity.class));
            }
        });
    }

    /**
     * Checks the fields in order and stops at the first empty one, so only that field gets the
     * error and focus. Text is trimmed first, so an email of "   " counts as empty and the
     * password is not checked at all.
     */
    private boolean isValid() {
        boolean valid = false;
        if (binding.edtUsrname.getText().toString().trim().isEmpty()){
            binding.edtUsrname.setError("Please enter email");
            binding.edtUsrname.requestFocus();
        } else if (binding.edtPassword.getText().toString().trim().isEmpty()){
            binding.edtPassword.setError("Please enter password");
            binding.edtPassword.requestFocus();
        } else
            valid = true;
        return valid;
    }

    private void performLogin() {
        // Shown before the request starts. onMessage does not dismiss it, so it stays up until
        // onSuccess or onFailure runs.
        progressDialog.show();
        Map<String, String> loginParams = new HashMap<>();
        loginParams.put("email", binding.edtUsrname.getText().toString().trim());
        loginParams.put("password", binding.edtPassword.getText().toString().trim());
        ApiClient apiClient = new ApiClient();
        // 10001 is passed through to sendData together with the parameter map and this callback.
        apiClient.sendData(this, 10001, loginParams, new ApiCallback() {
            @Override
            public void onSuccess(Object object) {
                // Dismissed before parsing, so a JSON error below still leaves the screen usable.
                progressDialog.dismiss();
                try {
                    JSONObject response = new JSONObject(object.toString());
                    // status is compared as the string "1". A missing status or data key throws
                    // JSONException, which is caught below, and the user stays on this screen with
                    // no message.
                    if (response.getString("status").equals("1")) {
                        JSONObject dataObject = response.getJSONObject("data");
                        // token is read before any prefs write, so a response without it saves
                        // nothing. A field that is missing later, such as phone, stops the writes
                        // partway: user_id and user_email would already be stored.
                        String token = dataObject.getString("token");
                        prefs.setString("user_id", dataObject.getString("user_id"));
                        prefs.setString("user_email", dataObject.getString("email"));
                        prefs.setString("user_number", dataObject.getString("phone"));
                        prefs.setString("user_name", dataObject.getString("name"));
                        // The key "true" holding "true" is the logged-in marker that
                        // VidmaniMainActivity compares against "true".
                        prefs.setString("true", "true");
                        prefs.setString("token", token);
                        // The new-task and clear-top flags, together with finish(), keep this
                        // screen from staying under the main screen, so Back from there does not
                        // return to login.
                        startActivity(new Intent(VidmaniLoginActivity.this, VidmaniMainActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        finish();
                    }else
                        Toast.makeText(VidmaniLoginActivity.this, response.getString("msg"),
                                Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Object object) {
                progressDialog.dismiss();
                // The failure object's own toString() becomes the toast text unchanged.
                Toast.makeText(VidmaniLoginActivity.this, object.toString(), Toast.LENGTH_LONG).show();
            }
            @Override
            public void onMessage(String message) {}
        });
    }

    /**
     * Builds the same titleless, transparent, fixed-size dialog as the other screens. A touch
     * outside does not close it.
     */
    public Dialog createProgressDialog() {
        Dialog dialog;
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View v = LayoutInflater.from(this).inflate(R.layout.vidmani_dialog_progress, null);
        dialog.setContentView(v);
        dialog.getWindow().setLayout((int) this.getResources().getDimension(R.dimen._240sdp),
                (int) this.getResources().getDimension(R.dimen._220sdp));
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
