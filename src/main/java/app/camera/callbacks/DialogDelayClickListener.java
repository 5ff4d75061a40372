/*
 * Handles one option in the self-timer choice dialog; the option is fixed by the kind given to the
 * constructor.
 */
package app.camera.callbacks;

import android.app.Dialog;
import android.view.View;

import app.camera.SelfTimerSetting;

/**
 * Every option first dismisses the dialog, then passes a value to SelfTimerSetting.save with the
 * host's activity.
 * Kinds 0 to 3 pass 0, 3000, 5000 and 10000; any other kind passes 15000.
 */
public final class DialogDelayClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Only its activity field is read, as the context passed to the save call.
     */
    public final CameraOptionClickListener host;
    /**
     * The dialog that is closed on every click, whatever the kind.
     */
    public final Dialog dialog;

    public DialogDelayClickListener(CameraOptionClickListener host, Dialog dialog, int kind) {
        this.kind = kind;
        this.host = host;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        CameraOptionClickListener host = this.host;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                // Dismissing first means the dialog is already closed when the save runs.
                dialog.dismiss();
                SelfTimerSetting.save(host.activity, 0);
                break;
            case 1:
                dialog.dismiss();
                SelfTimerSetting.save(host.activity, 3000);
                break;
            case 2:
                dialog.dismiss();
                SelfTimerSetting.save(host.activity, 5000);
                break;
            case 3:
                dialog.dismiss();
                SelfTimerSetting.save(host.activity, 10000);
                break;
            default:
                dialog.dismiss();
                // Kinds 4 and above, and negative kinds, all store 15000.
                SelfTimerSetting.save(host.activity, 15000);
                break;
        }
    }
}
