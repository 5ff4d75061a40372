// Stand-in for a Google Mobile Ads SDK internal: a factory, i.e. a provider that builds on each call.
package com.google.android.gms.internal.ads;

public interface tj1 extends bk1 {
}
