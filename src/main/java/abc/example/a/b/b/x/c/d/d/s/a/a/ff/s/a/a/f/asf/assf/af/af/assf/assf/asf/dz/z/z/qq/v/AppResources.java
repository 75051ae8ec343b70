package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import com.qs.vidmani.R;

/**
 * The app's styleable arrays under the names the custom views read.
 */
public final class AppResources {

    public static final class Styleable {
        public static final int[] CFont = R.styleable.CFont;
    }
}
