// Stand-in for a Google Mobile Ads SDK internal: a provider (c = get).
package com.google.android.gms.internal.ads;

public interface bk1 {
    Object c();
}
