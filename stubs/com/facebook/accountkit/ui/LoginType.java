// Stand-in for the phone sign-in library's LoginType, which can't be had here: the stand-in signs
// in by phone number only.
package com.facebook.accountkit.ui;

public enum LoginType {
    PHONE
}
