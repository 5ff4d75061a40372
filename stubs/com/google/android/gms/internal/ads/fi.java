// Stand-in for the Google Mobile Ads SDK: a flag with its default value.
package com.google.android.gms.internal.ads;

public final class fi {
    private final Object value;

    public fi(Object value) {
        this.value = value;
    }

    public final Object m() {
        return value;
    }
}
