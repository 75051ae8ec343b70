// Stand-in for the phone sign-in library's AccessToken, which can't be had here: the token a
// phone sign-in with the TOKEN response type gives back.
package com.facebook.accountkit;

public class AccessToken {

    private final String token;

    AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
