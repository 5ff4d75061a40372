// Stand-in for a Google Mobile Ads SDK internal: holds the one shared kv.
package com.google.android.gms.internal.ads;

public final class lv {
    public static final kv a = new kv();

    private lv() {
    }
}
