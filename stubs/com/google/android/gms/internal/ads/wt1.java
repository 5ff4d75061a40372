// Stand-in for a Google Mobile Ads SDK internal lookup by context. The SDK's services it would
// return are not here, so it returns null.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class wt1 {

    private wt1() {
    }

    public static Object a(Context context) {
        return null;
    }
}
