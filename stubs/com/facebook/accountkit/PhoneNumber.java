// Stand-in for the phone sign-in library's PhoneNumber, which can't be had here: the number as
// the user entered it on the sign-in screen.
package com.facebook.accountkit;

public class PhoneNumber {

    private final String rawPhoneNumber;

    public PhoneNumber(String rawPhoneNumber) {
        this.rawPhoneNumber = rawPhoneNumber;
    }

    public String getRawPhoneNumber() {
        return rawPhoneNumber;
    }
}
