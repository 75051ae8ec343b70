package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * The answer to a PermissionRequest.
 */
public interface PermissionListener {
    void onPermissionGranted();

    /**
     * perm is the first permission that was refused.
     */
    void onPermissionDenied(String perm);
}
