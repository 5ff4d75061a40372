// Stand-in for a Google Mobile Ads SDK internal: a supplier (a_5 = get).
package com.google.android.gms.internal.ads;

public interface ry0 {
    Object a_5();
}
