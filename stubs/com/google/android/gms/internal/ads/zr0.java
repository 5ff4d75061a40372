// Stand-in for a Google Mobile Ads SDK internal check that a provided value is not null.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class zr0 {

    private zr0() {
    }

    public static Object b1(Object value) {
        return Objects.requireNonNull(value);
    }
}
