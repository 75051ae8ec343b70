package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * Told when an interstitial ad is done with (closed, failed or never shown), so the flow goes on.
 */
public interface AdCloseListener {
    void open();
}
