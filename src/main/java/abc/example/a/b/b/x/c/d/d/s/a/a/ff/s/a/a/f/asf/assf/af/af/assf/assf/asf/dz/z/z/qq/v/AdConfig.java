package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.google.android.gms.ads.AdRequest;

/**
 * Ad request settings shared by the banner views.
 */
public final class AdConfig {

    private AdConfig() {
    }

    public static AdRequest buildAdRequest() {
        return new AdRequest.Builder().build();
    }
}
