// Stand-in for a Google Mobile Ads SDK internal that AppComponents creates and oo0 hands to co0; nothing reads it, so it keeps no state.
package com.google.android.gms.internal.ads;

public class lu {

    public lu() {
    }
}
