package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.support.v4.content.ContextCompat;

/**
 * The support library's ContextCompat under the name the callers use.
 */
public class ContextResources extends ContextCompat {
}
