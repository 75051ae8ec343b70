package abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v;

import android.util.Base64;

/**
 * Makes bytes safe for a link: Base64 with the URL-safe alphabet (RFC 4648, section 5), no padding
 * and no line breaks.
 */
public final class ByteCodec {

    private ByteCodec() {
    }

    public static byte[] transform(byte[] input) {
        return Base64.encode(input, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
