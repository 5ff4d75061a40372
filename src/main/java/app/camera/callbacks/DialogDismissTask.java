/*
 * Closes a screen's static progress dialog once an ad finishes loading, whether the load succeeds
 * or fails. The kind picks which screen's progressDialog field is read: kinds 1 to 7 each map to
 * one screen, and any other kind except 0 falls to CameraAppShareScreenZoom. Kind 0 leaves every
 * dialog alone. onLoaded and onLoadFailed run the same switch, and all other ad events are
 * ignored.
 */
package app.camera.callbacks;

import android.app.Dialog;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppHelpScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyCreation;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppMyShareSecond;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppPermissionScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppPolicy;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppPolicySecond;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppShareScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppShareScreenZoom;

import ads.AdEventListener;
import ads.AdLoadError;

public final class DialogDismissTask extends AdEventListener {

    /**
     * Selects the screen whose dialog is closed. The mapping is written out twice, in onLoadFailed
     * and in onLoaded, so a change to one switch must be copied to the other.
     */
    public final int kind;

    public DialogDismissTask(int kind) {
        this.kind = kind;
    }

    /**
     * Closing the ad does not affect the progress dialog, so nothing happens here.
     */
    @Override
    public final void onClosed() {
    }

    @Override
    public final void onLoadFailed(AdLoadError error) {
        // A failed load closes the dialog just as a successful one does, so the dialog does not
        // stay up after a failure.
        switch (kind) {
            case 0:
                // Kind 0 returns without touching any dialog.
                return;
            case 1: {
                Dialog dialog = CameraAppHelpScreen.progressDialog;
                // The static field is checked for null and for being shown before dismiss is
                // called, so a missing or already hidden dialog is skipped.
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppHelpScreen.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 2: {
                Dialog dialog = CameraAppMyCreation.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppMyCreation.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 3: {
                Dialog dialog = CameraAppMyShareSecond.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppMyShareSecond.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 4: {
                Dialog dialog = CameraAppPermissionScreen.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppPermissionScreen.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 5: {
                Dialog dialog = CameraAppPolicy.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppPolicy.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 6: {
                Dialog dialog = CameraAppPolicySecond.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppPolicySecond.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 7: {
                Dialog dialog = CameraAppShareScreen.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppShareScreen.progressDialog.dismiss();
                    }
                }
                break;
            }
            default: {
                // Any kind outside 0 to 7, negative ones included, lands here.
                Dialog dialog = CameraAppShareScreenZoom.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppShareScreenZoom.progressDialog.dismiss();
                    }
                }
                break;
            }
        }
    }

    /**
     * Impressions play no part in closing the dialog.
     */
    @Override
    public final void onImpression() {
    }

    @Override
    public final void onLoaded() {
        // Same mapping as onLoadFailed, so the dialog closes on either outcome of the load.
        switch (kind) {
            case 0:
                // As on failure, kind 0 returns without touching any dialog.
                return;
            case 1: {
                Dialog dialog = CameraAppHelpScreen.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppHelpScreen.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 2: {
                Dialog dialog = CameraAppMyCreation.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppMyCreation.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 3: {
                Dialog dialog = CameraAppMyShareSecond.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppMyShareSecond.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 4: {
                Dialog dialog = CameraAppPermissionScreen.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppPermissionScreen.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 5: {
                Dialog dialog = CameraAppPolicy.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppPolicy.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 6: {
                Dialog dialog = CameraAppPolicySecond.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppPolicySecond.progressDialog.dismiss();
                    }
                }
                break;
            }
            case 7: {
                Dialog dialog = CameraAppShareScreen.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppShareScreen.progressDialog.dismiss();
                    }
                }
                break;
            }
            default: {
                // Kinds 8 and above, and negative kinds, close the CameraAppShareScreenZoom
                // dialog.
                Dialog dialog = CameraAppShareScreenZoom.progressDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        CameraAppShareScreenZoom.progressDialog.dismiss();
                    }
                }
                break;
            }
        }
    }

    /**
     * Ignored, like the other display events.
     */
    @Override
    public final void onOpened() {
    }

    /**
     * Clicks are ignored; only load results drive this listener.
     */
    @Override
    public final void onClicked() {
    }
}
