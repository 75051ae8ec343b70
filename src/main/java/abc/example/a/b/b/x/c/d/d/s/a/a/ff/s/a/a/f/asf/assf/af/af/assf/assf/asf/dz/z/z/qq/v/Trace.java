package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * Tracing hooks; every method here does nothing.
 */
public final class Trace {

    /**
     * Calls can stay in place; none has any effect beyond evaluating its arguments.
     */
    public static void beginSection(String sectionName) {
        // no-op
    }

    public static void endSection() {
        // no-op
    }

    public static void recordValue(String label, Object value1, Object value2, Object value3) {
        // no-op
    }

    public static void recordValue(String label, Object value) {
        // no-op
    }

}
