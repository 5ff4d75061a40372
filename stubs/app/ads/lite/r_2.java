// Stand-in for the Google Mobile Ads SDK: the flag values.
package app.ads.lite;

import com.google.android.gms.internal.ads.fi;

/**
 * d is the shared instance; c reads a flag, which always has its default value here.
 */
public final class r_2 {
    public static final r_2 d = new r_2();
    public final FlagReader c = new FlagReader();

    public static final class FlagReader {
        public final Object a(fi flag) {
            return flag.m();
        }
    }
}
