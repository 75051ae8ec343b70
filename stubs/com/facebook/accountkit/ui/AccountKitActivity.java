// Stand-in for the phone sign-in library's sign-in screen, which can't be had here. It asks for a
// phone number (an EditText, id android.R.id.edit) and on OK (a Button, id android.R.id.button1)
// takes it as verified: it becomes AccountKit's current account and the screen returns RESULT_OK
// with an AccountKitLoginResult holding an access token under AccountKitLoginResult.RESULT_KEY.
// Back returns RESULT_CANCELED with a cancelled result.
package com.facebook.accountkit.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.facebook.accountkit.AccessToken;
import com.facebook.accountkit.AccountKit;
import com.facebook.accountkit.AccountKitLoginResult;

public class AccountKitActivity extends Activity {

    public static final String ACCOUNT_KIT_ACTIVITY_CONFIGURATION = "AccountKitConfiguration";

    public enum ResponseType {
        TOKEN
    }

    private EditText phoneText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        phoneText = new EditText(this);
        phoneText.setId(android.R.id.edit);
        phoneText.setInputType(InputType.TYPE_CLASS_PHONE);
        phoneText.setHint("Phone number");
        layout.addView(phoneText);

        Button okButton = new Button(this);
        okButton.setId(android.R.id.button1);
        okButton.setText("OK");
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        layout.addView(okButton);

        setContentView(layout);
    }

    private void submit() {
        String number = phoneText.getText().toString().trim();
        if (!Patterns.PHONE.matcher(number).matches()) {
            phoneText.setError("Enter a valid phone number");
            return;
        }
        AccessToken accessToken = AccountKit.logIn(this, number);
        setResult(RESULT_OK, new Intent().putExtra(AccountKitLoginResult.RESULT_KEY,
                new AccountKitLoginResult(accessToken, null, false)));
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED, new Intent().putExtra(AccountKitLoginResult.RESULT_KEY,
                new AccountKitLoginResult(null, null, true)));
        super.onBackPressed();
    }
}
