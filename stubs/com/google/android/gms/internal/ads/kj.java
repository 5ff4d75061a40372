// Stand-in for the Google Mobile Ads SDK: the flags that allow initializing on an executor (both off).
package com.google.android.gms.internal.ads;

public final class kj {
    public static final fi a = new fi(false);
    public static final fi b = new fi(false);
}
