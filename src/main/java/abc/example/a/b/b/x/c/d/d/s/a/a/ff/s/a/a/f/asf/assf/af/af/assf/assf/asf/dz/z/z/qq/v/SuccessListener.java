package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * Takes the result of a finished store read (a QuerySnapshot for a collection's get()), delivered
 * on the main thread.
 */
public interface SuccessListener {
    void onSuccess(Object result);
}
