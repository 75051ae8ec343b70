/*
 * Collects sign-up details, checks them locally with isValid and posts them through ApiClient. A
 * reply with status "1" stores the returned user fields and token in SessionPrefs and opens
 * VidmaniMainActivity as a fresh task. The phone field is filled from the Account Kit phone flow:
 * tapping it starts AccountKitActivity, onActivityResult checks the result, and fetchAccountPhone
 * writes the raw number back into txtPhone. The single progress dialog built in onCreate is shown
 * for each request and closed by either callback.
 */
package com.ci.vidmani.activity;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ActivityVidmaniSignupBinding;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.UserInfo;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.facebook.accountkit.PhoneNumber;
import com.facebook.accountkit.ui.AccountKitActivity;
import com.facebook.accountkit.ui.AccountKitConfiguration;
import com.facebook.accountkit.ui.LoginType;
import com.qs.vidmani.R;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class VidmaniSignUpActivity extends AppCompatActivity {
    public UserInfo client;
    public ActivityVidmaniSignupBinding binding;
    /**
     * Built once in onCreate, before the listeners are set, and reused for every sign-up request.
     */
    Dialog progressDialog;
    SessionPrefs prefs;

    /**
     * Passed to startActivityForResult in startPhoneVerification; onActivityResult handles only
     * results that carry this value.
     */
    public static int accountKitRequestCode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_vidmani_signup);
        client = new UserInfo();
        prefs = new SessionPrefs(this);

        progressDialog = createProgressDialog();

        setClickListeners();

    }

    /**
     * Wires three controls: sign-up submits only after isValid succeeds, back closes the screen,
     * and tapping the phone text starts phone verification.
     */
    private void setClickListeners() {
        binding.btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = binding.viewPagerSignup.getCurrentItem();

                // isValid shows its own error, so a failed check just leaves the form as it is.
                if (isValid()) {
                    submitSignUp();
                }


            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.txtPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPhoneVerification();
            }
        });
    }

    private void submitSignUp() {
        // Shown before the request. Both onSuccess and onFailure dismiss it, so every reply closes
        // it.
        progressDialog.show();

        // Name, email, phone and referral code are trimmed, but the password is sent exactly as
        // typed. This matches isValid, which compares the two password fields untrimmed.
        Map<String, String> postParam = new HashMap<String, String>();
        postParam.put("name", binding.edtUsrname.getText().toString().trim());
        postParam.put("email", binding.edtEmail.getText().toString().trim());
        postParam.put("phone", binding.txtPhone.getText().toString().trim());
        postParam.put("password", binding.edtPassword.getText().toString());
        postParam.put("code", binding.edtReferral.getText().toString().trim());

        ApiClient apiClient = new ApiClient();
        apiClient.sendData(this, 10002, postParam, new ApiCallback() {
            @Override
            public void onMessage(String message) {
            }

            @Override
            public void onSuccess(Object object) {
                progressDialog.dismiss();
                try {
                    JSONObject jResponse = new JSONObject(object.toString());
                    // Only status "1" counts as success; any other status shows the server's "msg"
                    // text and keeps the form open. A reply missing these keys throws
                    // JSONException, which is only printed; the dialog is already closed and the
                    // screen stays unchanged.
                    if (jResponse.getString("status").equals("1")) {
                        JSONObject jData = jResponse.getJSONObject("data");

                        String token = jData.getString("token");

                        //save user details
                        prefs.setString("user_id", jData.getString("user_id"));
                        prefs.setString("user_email", jData.getString("email"));
                        prefs.setString("user_number", jData.getString("phone"));
                        prefs.setString("user_name", jData.getString("name"));
                        // The key "true" holding "true" is what VidmaniSplashActivity checks on
                        // the next launch to go straight to the main screen instead of the login
                        // options.
                        prefs.setString("true", "true");
                        SessionPrefs sessionPrefs = new SessionPrefs(VidmaniSignUpActivity.this);
                        sessionPrefs.setString("token", token);

                        // Clearing the task removes this screen and the screens before it from the
                        // back stack, so back from the main screen does not return here.
                        startActivity(new Intent(VidmaniSignUpActivity.this, VidmaniMainActivity.class).addFlags(
                                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK
                        ));
                        finish();
                    } else {

                        Toast.makeText(VidmaniSignUpActivity.this, jResponse.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Object object) {
                // Failure only closes the dialog; no message is shown and the entered values stay
                // for another try.
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error is shown per
     * tap. result stays false unless every check passes. Name, email and password problems mark
     * the field, while phone and mismatch problems use a Toast.
     */
    private boolean isValid() {
        boolean result = false;

        if (binding.edtUsrname.getText().toString().trim().isEmpty()) {
            binding.edtUsrname.setError("Please enter use name");
        } else if (binding.edtEmail.getText().toString().trim().isEmpty()) {
            binding.edtEmail.setError("Please enter email address");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.edtEmail.getText().toString().trim()).matches()) {
            binding.edtEmail.setError("Please enter valid email address");
        } else if (binding.txtPhone.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Please enter phone number", Toast.LENGTH_LONG).show();
        } else if (binding.txtPhone.getText().toString().trim().length() < 11) {
            Toast.makeText(this, "Enter valid phone number", Toast.LENGTH_LONG).show();
        } else if (binding.edtPassword.getText().toString().isEmpty()) {
            binding.edtPassword.setError("Please enter password");
        } else if (binding.edtConfirmPassword.getText().toString().isEmpty()) {
            binding.edtConfirmPassword.setError("Please re-enter password");
        } else if (!binding.edtConfirmPassword.getText().toString().equals(binding.edtPassword.getText().toString())) {
            Toast.makeText(this, "password not match", Toast.LENGTH_LONG).show();

        } else
            result = true;

        return result;
    }


    /**
     * Starts Account Kit's phone login and asks for an access token as the response type. The
     * result returns to onActivityResult under accountKitRequestCode.
     */
    private void startPhoneVerification() {
        Intent intent = new Intent(this, AccountKitActivity.class);
        LoginType loginType = LoginType.PHONE;
        AccountKitActivity.ResponseType responseType = AccountKitActivity.ResponseType.TOKEN;
        AccountKitConfiguration.AccountKitConfigurationBuilder configurationBuilder =
                new AccountKitConfiguration.AccountKitConfigurationBuilder(loginType,
                        responseType);
        intent.putExtra(AccountKitActivity.ACCOUNT_KIT_ACTIVITY_CONFIGURATION, configurationBuilder.build());
        startActivityForResult(intent, accountKitRequestCode);
    }


    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == accountKitRequestCode) {

            AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");

            // An error or a cancelled flow falls through with no message; only a clean result with
            // an access token goes on to read the phone number.
            if (loginResult.getError() == null && !loginResult.wasCancelled()) {
                if (loginResult.getAccessToken() != null) {

                    fetchAccountPhone();
                } else {

                    Toast.makeText(this, "Error in Getting Number Please Try again", Toast.LENGTH_SHORT).show();
                }


            }
        }
        // Runs for every request code, so the superclass still receives results this screen does
        // not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Asks Account Kit, asynchronously, for the account behind the current token. On success the
     * raw phone number replaces txtPhone's text, which isValid later checks and submitSignUp sends
     * as "phone". onError does nothing, so the field keeps its earlier value.
     */
    private void fetchAccountPhone() {
        AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
            @Override
            public void onSuccess(final Account account) {
                handleAccount(account);

            }

            public void handleAccount(final Account account) {
                String id = account.getId();
                PhoneNumber phoneNumber = account.getPhoneNumber();
                String phoneNumberString = phoneNumber.getRawPhoneNumber();
                binding.txtPhone.setText(phoneNumberString);
            }


            @Override
            public void onError(final AccountKitError error) {

            }
        });
    }

    /**
     * Builds a title-less dialog with a transparent window, the progress layout and a fixed size
     * taken from two dimension resources. Touches outside the dialog do not close it.
     */
    public Dialog createProgressDialog() {
        final Dialog mDialog = new Dialog(this);

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View mView = LayoutInflater.from(this).inflate(R.layout.vidmani_dialog_progress, null);

        mDialog.setContentView(mView);
        mDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen._240sdp), (int) getResources().getDimension(R.dimen._220sdp));
        mDialog.setCanceledOnTouchOutside(false);
        return mDialog;
    }

}
