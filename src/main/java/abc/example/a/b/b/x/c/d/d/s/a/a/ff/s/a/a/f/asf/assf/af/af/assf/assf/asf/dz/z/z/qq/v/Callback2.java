package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * A no-argument callback. It carries no result, so any outcome has to be read elsewhere.
 */
public interface Callback2 {
    void onCallback();
}
