// Stand-in for the User Messaging Platform consent SDK: the main-thread handler.
package t4;

import android.os.Handler;

import app.consent.MainThread;

public final class y_2 {
    public static final Handler a = MainThread.handler;
}
