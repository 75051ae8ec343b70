package com.google.firebase.internal;

import abc.example.a.b.b.x.c.d.d.s.a.a.ff.s.a.a.f.asf.assf.af.af.assf.assf.asf.dz.z.z.qq.v.ObjectHelper;

import java.util.Arrays;

/**
 * Holder for a token string. Equality, hash and text all depend on the token alone.
 */
public final class zzc {

    private String zzecl;

    public zzc(String token) {
        this.zzecl = token;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean ret;

        if (!(obj instanceof zzc)) {
            ret = false;
        } else {
            zzc temp = (zzc) obj;
            ret = ObjectHelper.equal(zzecl, temp.zzecl);
        }
            return ret;

    }

    public final String getToken() {
        return this.zzecl;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so equal tokens give equal hashes. A null token hashes to
        // 31.
        return Arrays.hashCode(new Object[] {zzecl});
    }

    @Override
    public final String toString() {
        return ObjectHelper.toStringHelper(this)
               .add("token", zzecl)
                 .toString();
    }
}
