package app.camera.callbacks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Broadcast receiver by kind. Kind 10 is the splash screen's "ACTION_UPDATE_DATA" receiver: the
 * splash shows no data of its own, so an update asks nothing of it.
 */
public final class UpdateDataReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public UpdateDataReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
