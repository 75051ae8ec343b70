/*
 * Runs the change-password screen: on submit it checks the three password fields and, if they
 * pass, sends the old and new password through ApiClient. A progress dialog that the user cannot
 * dismiss stays up until one of the callbacks closes it. setupListeners reads every field through
 * binding, so it has to run after onCreateView has inflated the layout. A banner ad is also
 * requested when the view is created.
 */
package com.ci.vidmani.fragment;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiClient;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ApiCallback;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SessionPrefs;
import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.FragmentVidmaniChangePasswordBinding;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.ci.vidmani.activity.VidmaniMainActivity;
import com.google.android.gms.ads.AdRequest;
import com.qs.vidmani.R;

import java.util.HashMap;

import org.json.JSONObject;

public class VidmaniChangePasswordFragment extends Fragment {

    /**
     * Set in onCreateView and read by every click listener and callback, so none of them may run
     * before inflation.
     */
    FragmentVidmaniChangePasswordBinding binding;
    /**
     * A new dialog is created for each submit in changePassword, and only the onSuccess or
     * onFailure callback dismisses it.
     */
    private Dialog loadingDialog;
    private SessionPrefs prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_change_password, container, false);
        setupListeners();
        // Ad loading is wrapped in its own try, so an ad failure only prints a trace and the view
        // is still returned.
        try {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        }catch (Exception e){
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    private void setupListeners(){
        prefs=new SessionPrefs(getActivity());
        // Pops the top entry of the activity's back stack, which returns to whichever screen added
        // this fragment.
        binding.buttonBack.setOnClickListener(view -> {
            getActivity().getSupportFragmentManager().popBackStack();
        });
        // The checks run in order and stop at the first failure, which gets focus and an error
        // mark. Each value is trimmed first, so "   " counts as blank. Example: old "abc", new "x1
        // ", confirm "x1" trim to equal values, so changePassword runs.
        binding.buttonSubmit.setOnClickListener(view -> {
            if(TextUtils.isEmpty(binding.editTextOldPassword.getText().toString().trim())){
                binding.editTextOldPassword.requestFocus();
                binding.editTextOldPassword.setError("Field must not be blank");
            }else if(TextUtils.isEmpty(binding.editTextNewPassword.getText().toString().trim())){
                binding.editTextNewPassword.requestFocus();
                binding.editTextNewPassword.setError("Field must not be blank");
            }else if(TextUtils.isEmpty(binding.editTextConfirmPassword.getText().toString().trim())){
                binding.editTextConfirmPassword.requestFocus();
                binding.editTextConfirmPassword.setError("Field must not be blank");
            }else if(!binding.editTextNewPassword.getText().toString().trim().equals(binding.editTextConfirmPassword.getText().toString().trim())){
                binding.editTextConfirmPassword.requestFocus();
                binding.editTextConfirmPassword.setError("Password mot matched");
            }else {
                changePassword();
            }
        });
    }

    private void changePassword() {
        try {
            // The cast requires the host to be VidmaniMainActivity. If it is not, the exception
            // goes to the outer catch, no request is sent and only a stack trace is printed.
            loadingDialog = ((VidmaniMainActivity) getActivity()).createProgressDialog();
            // Back presses cannot close the dialog, so the form stays covered until the request
            // reports back.
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("old_password", binding.editTextOldPassword.getText().toString().trim());
            params.put("new_password", binding.editTextNewPassword.getText().toString().trim());
            ApiClient apiClient = new ApiClient();
            // onMessage is left empty, so only onSuccess and onFailure close the dialog.
            apiClient.sendData(getActivity(), 1000313, params, new ApiCallback() {
                @Override
                public void onSuccess(Object data) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    try {
                        // The body is parsed as JSON and its "msg" is shown whatever "status"
                        // holds. A missing key or bad JSON is caught here and only printed, with
                        // no toast.
                        String result = data.toString();
                        if (result != null && result.length() > 0) {
                            JSONObject jsonObject = new JSONObject(result);
                            if (jsonObject != null && jsonObject.length() > 0) {
                                Toast.makeText(getActivity(),jsonObject.getString("msg"),Toast.LENGTH_LONG).show();
                                jsonObject.getString("status").equals("1");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onMessage(String message) {

                }

                @Override
                public void onFailure(Object error) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    try {
                        // The error object's toString is shown as it is, with no parsing.
                        Toast.makeText(getActivity(), error.toString(), Toast.LENGTH_LONG).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    
}
