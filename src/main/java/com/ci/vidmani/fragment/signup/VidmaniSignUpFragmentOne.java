/*
 * Inflates the first signup page through data binding and keeps the binding in a static field so
 * code outside the instance, including the Account Kit callback below, can reach its views. When
 * an activity result arrives with this fragment's request code, the Account Kit login result is
 * read from the intent. A result with no error, not cancelled and carrying an access token
 * triggers an asynchronous account lookup whose raw phone number is written into the phone field.
 * A result without a token shows a retry toast.
 */
package com.ci.vidmani.fragment.signup;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.SignupOneFragmentBinding;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.accountkit.Account;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitCallback;
import com.facebook.accountkit.AccountKitError;
import com.facebook.accountkit.AccountKitLoginResult;
import com.qs.vidmani.R;

public class VidmaniSignUpFragmentOne extends Fragment {

    /**
     * Reassigned on every onCreateView, so it refers to the views of the most recently created
     * instance of this fragment.
     */
    public static SignupOneFragmentBinding signUpOneBinding;
    /**
     * Compared against requestCode in onActivityResult; whatever starts the Account Kit login must
     * use this same value, 1, or the result is not handled here.
     */
    private static int accountKitRequestCode = 1;



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        signUpOneBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vidmani_signup_one, container, false);
        initViews();

        return signUpOneBinding.getRoot();
    }

    private void initViews() {

    }






    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == accountKitRequestCode) {
            // The login result is expected as a parcelable extra under this key.
            AccountKitLoginResult loginResult = data.getParcelableExtra("account_kit_log_in_result");
            if (loginResult.getError() != null) {

            } else if (loginResult.wasCancelled()) {

            } else {

                //Success handle here when it get +ve response
                if (loginResult.getAccessToken() != null) {
                    loadPhoneNumber();

                } else {
                    Toast.makeText(getActivity(), "Error in Getting Number Please Try again", Toast.LENGTH_SHORT).show();

                }

            }
        }
        // Called after the handling so the base fragment still processes the result for every
        // request code, matching or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void loadPhoneNumber() {
        // The lookup runs asynchronously, so the phone field is filled later, when onSuccess is
        // delivered.
        AccountKit.getCurrentAccount(new AccountKitCallback<Account>() {
            @Override
            public void onSuccess(Account account) {
                showPhoneNumber(account);
            }

            public void showPhoneNumber(Account account) {
                String id = account.getId();
                String phoneNumber = account.getPhoneNumber().getRawPhoneNumber();

                // Goes through the static binding rather than the enclosing instance, so the
                // number lands in whichever signup-one view was inflated last.
                VidmaniSignUpFragmentOne.signUpOneBinding.editTextPhone.setText(phoneNumber);
            }

            @Override
            public void onError(AccountKitError accountKitError) {

            }


        });
    }
}
