// Stand-in for the Google Mobile Ads SDK: the SDK's flags.
package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * ja: initialize on a background thread (off, so initialization runs on the calling thread).
 */
public final class ji {
    public static final fi ja = new fi(false);

    /** Loads the flag overrides; the stand-in has none, so the defaults stand. */
    public static void a(Context context) {
    }
}
