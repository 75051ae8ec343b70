// Stand-in for the mobile ads library's AdRequest, which can't be had here: a request carries
// nothing, since no ad is ever served.
package com.google.android.gms.ads;

public final class AdRequest {

    /** The error code every load reports: there is no ad to fill the request with. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
