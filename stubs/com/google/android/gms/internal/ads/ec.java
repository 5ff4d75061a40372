// Stand-in for a Google Mobile Ads SDK internal that AppComponents creates; nothing reads it, so it keeps no state.
package com.google.android.gms.internal.ads;

public class ec {

    public ec(int kind) {
    }
}
