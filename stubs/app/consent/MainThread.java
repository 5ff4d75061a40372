// Stand-in for the User Messaging Platform consent SDK: the main-thread handler.
package app.consent;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
