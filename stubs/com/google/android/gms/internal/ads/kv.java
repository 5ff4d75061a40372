// Stand-in for a Google Mobile Ads SDK internal dependency of co0; shared as lv.a, keeps no state.
package com.google.android.gms.internal.ads;

public final class kv {
}
