package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

/**
 * Base for view models; onCleared is the only hook and does nothing unless a subclass overrides
 * it.
 */
public abstract class ViewModelBase
{
    /**
     * Does nothing by default; subclasses may override it.
     */
    public void onCleared() {
        // no op
    }
}
