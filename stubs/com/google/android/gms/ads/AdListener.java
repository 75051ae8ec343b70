// Stand-in for the mobile ads library's AdListener, which can't be had here: only
// onAdFailedToLoad is ever called, since no ad is served.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
