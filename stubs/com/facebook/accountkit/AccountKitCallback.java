// Stand-in for the phone sign-in library's callback, which can't be had here: told on the main
// thread whether the signed-in account could be had.
package com.facebook.accountkit;

public interface AccountKitCallback<RESULT> {
    void onSuccess(RESULT result);

    void onError(AccountKitError error);
}
