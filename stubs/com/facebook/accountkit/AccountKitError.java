// Stand-in for the phone sign-in library's error, which can't be had here: why a sign-in step
// failed.
package com.facebook.accountkit;

public class AccountKitError {

    private final String message;

    public AccountKitError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
