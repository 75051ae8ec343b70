// Stand-in for the play services Objects helper, which can't be had here: null-safe equality and
// a "Name{key=value, ...}" text builder for toString methods.
package com.google.android.gms.common.internal;

public final class Objects {

    private Objects() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static ToStringHelper toStringHelper(Object self) {
        return new ToStringHelper(self.getClass().getSimpleName());
    }

    public static final class ToStringHelper {
        private final StringBuilder text;
        private String separator = "";

        ToStringHelper(String className) {
            text = new StringBuilder(className).append('{');
        }

        public ToStringHelper add(String name, Object value) {
            text.append(separator).append(name).append('=').append(value);
            separator = ", ";
            return this;
        }

        @Override
        public String toString() {
            return text.toString() + '}';
        }
    }
}
