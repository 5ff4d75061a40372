// Stand-in for Google Play services' crash reporting to the DropBox: reporting is switched off
// without Play services, so nothing is added and the call reports false.
package app.crash;

import android.content.Context;

public final class DropBoxReporter {

    private DropBoxReporter() {
    }

    public static boolean report(Context context, Throwable crash) {
        return false;
    }
}
