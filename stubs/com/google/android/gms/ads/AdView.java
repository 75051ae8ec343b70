// Stand-in for the mobile ads library's banner AdView, which can't be had here: an empty view
// that never gets an ad, so loadAd leaves it blank.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** No ad is served, so nothing is shown. */
    public void loadAd(AdRequest request) {
    }
}
