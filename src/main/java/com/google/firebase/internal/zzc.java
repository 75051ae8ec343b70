/*
 * Wraps a token string with value semantics. Two instances are equal when their tokens are equal,
 * with two null tokens counting as equal via Objects.equal, and the hash and string forms derive
 * from the token alone.
 */
package com.google.firebase.internal;

import com.google.android.gms.common.internal.Objects;

import java.util.Arrays;

public final class zzc {

    private String token;

    public zzc(String token) {
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof zzc)) {
            return false;
        }
        return Objects.equal(token, ((zzc) obj).token);
    }

    public final String getToken() {
        return this.token;
    }

    @Override
    public final int hashCode() {
        // Hashing the same single field keeps equal tokens at equal hashes. A null token hashes to
        // 31, from 31 * 1 + 0.
        return Arrays.hashCode(new Object[] {token});
    }

    @Override
    public final String toString() {
        return Objects.toStringHelper(this)
               .add("token", token)
                 .toString();
    }
}
