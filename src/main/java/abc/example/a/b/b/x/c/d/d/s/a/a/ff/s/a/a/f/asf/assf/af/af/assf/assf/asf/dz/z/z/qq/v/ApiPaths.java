package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * Server folders, relative to the base URL (see UrlBuilder.build).
 */
public final class ApiPaths {
    public static final String VIDEO_URL = "uploads/videos/";
    public static final String THUMB_URL = "uploads/thumbs/";
    public static final String IMAGE_URL = "uploads/images/";

    private ApiPaths() {
    }
}
