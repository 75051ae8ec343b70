// Stand-in for the mobile ads library's native content ad format, which can't be had here: no
// such ad is ever served, so a list never holds one.
package com.google.android.gms.ads.formats;

public abstract class NativeContentAd {
}
