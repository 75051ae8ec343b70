package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * Takes the reason a store read failed (no data file, or no such collection in it), delivered on
 * the main thread.
 */
public interface FailureListener {
    void onFailure(Exception e);
}
