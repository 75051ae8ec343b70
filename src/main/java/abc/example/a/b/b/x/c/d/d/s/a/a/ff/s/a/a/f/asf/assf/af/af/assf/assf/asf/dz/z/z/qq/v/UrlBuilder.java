package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.qs.vidmani.R;

import add.Native.com.admodule.MyApplication;

/**
 * Builds server addresses from the base_url setting (res/values/settings.xml).
 */
public final class UrlBuilder {

    private UrlBuilder() {
    }

    /**
     * The base URL followed by path, e.g. build("api") or build(ApiPaths.VIDEO_URL) + file name.
     */
    public static String build(String path) {
        return MyApplication.instance.getString(R.string.base_url) + path;
    }
}
