// Stand-in for the phone sign-in library's entry point, which can't be had here. The sign-in
// screen (ui.AccountKitActivity) stores the account it verified in the app's shared preferences;
// getCurrentAccount reads it back with the application context.
package com.facebook.accountkit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

import add.Native.com.admodule.MyApplication;

public final class AccountKit {

    private static final String PREFS = "account_kit";
    private static final String KEY_ID = "account_id";
    private static final String KEY_PHONE = "phone_number";

    private AccountKit() {
    }

    /**
     * Makes the given number the signed-in account, under a new id, and returns a new access token
     * for it.
     */
    public static AccessToken logIn(Context context, String rawPhoneNumber) {
        prefs(context).edit()
                .putString(KEY_ID, UUID.randomUUID().toString())
                .putString(KEY_PHONE, rawPhoneNumber)
                .apply();
        return new AccessToken(UUID.randomUUID().toString());
    }

    /**
     * Hands the signed-in account to the callback on the main thread, or an error when nobody has
     * signed in.
     */
    public static void getCurrentAccount(final AccountKitCallback<Account> callback) {
        SharedPreferences prefs = prefs(MyApplication.instance);
        final String id = prefs.getString(KEY_ID, null);
        final String phone = prefs.getString(KEY_PHONE, null);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (id == null) {
                    callback.onError(new AccountKitError("No account is signed in"));
                } else {
                    callback.onSuccess(new Account(id, new PhoneNumber(phone)));
                }
            }
        });
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
