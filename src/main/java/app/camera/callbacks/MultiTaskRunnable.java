/*
 * A Runnable whose job is chosen by kind, with its target cast to the type that job needs. The
 * jobs are: a recording-time tick, an auto-focus attempt, a permission toast, a progress update on
 * the zoom share screen, a renderer resource release, or a texture delete. RecordTimerTask posts
 * kinds 0 and 1 to the UI thread and passes itself as the target. A kind paired with the wrong
 * target type fails with a ClassCastException.
 */
package app.camera.callbacks;

import android.hardware.Camera;
import android.opengl.GLES20;
import android.view.View;
import android.widget.Toast;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppShareScreenZoom;

import java.util.Locale;

import engine.TextureHolder;
import render.GlResource;
import render.GlResourcePair;

public final class MultiTaskRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public MultiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                // Updates the recording time label from the elapsed seconds
                RecordTimerTask recordTimerTask = (RecordTimerTask) target;
                long elapsed = recordTimerTask.screen.recordSeconds;
                // Splits the seconds into hours, minutes and seconds; for example, 3725 gives 1
                // hour, 2 minutes and 5 seconds.
                long hours = elapsed / 3600;
                elapsed -= hours * 3600;
                long minutes = elapsed / 60;
                elapsed -= minutes * 60;

                // Values under 10 get a leading zero, so 5 becomes 05.
                String minutesString = minutes < 10 ? String.format(Locale.US, "0%d", minutes) : String.valueOf(minutes);
                String secondsString = elapsed < 10 ? String.format(Locale.US, "0%d", elapsed) : String.valueOf(elapsed);

                CameraAppCameraScreen screen = recordTimerTask.screen;
                if (hours == 0) {
                    // Every 1 gets a space put before it, so 75 seconds shows as 00:0 1: 15.
                    screen.recordTimeText.setText(("00:" + minutesString + ":" + secondsString).replace("1", " 1"));
                } else {
                    // Hours get a single leading 0, so 3725 seconds shows as 0 1:02:05 after the
                    // same replacement.
                    screen.recordTimeText.setText(("0" + hours + ":" + minutesString + ":" + secondsString).replace("1", " 1"));
                }

                // Flipping the visibility on each tick makes the indicator blink once per timer
                // run.
                if (screen.timerIndicator.getVisibility() != View.VISIBLE) {
                    screen.timerIndicator.setVisibility(View.VISIBLE);
                } else {
                    screen.timerIndicator.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                // Starts an auto focus when allowed and at least a second has passed since the last one
                long currentTime = new java.util.Date().getTime();
                CameraAppCameraScreen screen = ((RecordTimerTask) target).screen;
                if (screen.canAutoFocus && currentTime - screen.lastFocusTime > 1000) {
                    Camera camera = screen.cameraController.camera;
                    if (camera != null) {
                        try {
                            String mode = camera.getParameters().getFocusMode();
                            // Auto focus is only triggered in auto or macro focus mode; other
                            // modes are skipped.
                            if (mode.equals(Camera.Parameters.FOCUS_MODE_AUTO) || mode.equals(Camera.Parameters.FOCUS_MODE_MACRO)) {
                                screen.cameraController.camera.autoFocus(new AutoFocusListener(screen, 1));
                                // Cleared so that later ticks do not start another focus until
                                // something sets it again.
                                screen.canAutoFocus = false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 2: {
                PermissionToastTask task = (PermissionToastTask) target;
                Toast.makeText(task.context, "Please Give Permission First !!!", Toast.LENGTH_SHORT).show();
                return;
            }
            case 3: {
                CameraAppShareScreenZoom screen = (CameraAppShareScreenZoom) target;
                screen.updateProgress();
                return;
            }
            case 4: {
                VideoEncoderRenderer renderer = (VideoEncoderRenderer) target;
                // The active flag makes a second run do nothing, because both resources are
                // released and nulled the first time.
                if (renderer.active) {
                    GlResourcePair pair = renderer.resources;
                    GlResource resource = pair.second;
                    if (resource != null) {
                        resource.release();
                    }
                    pair.second = null;
                    resource = pair.first;
                    if (resource != null) {
                        resource.release();
                    }
                    pair.first = null;
                    renderer.active = false;
                    // Called only after both resources are released and the flag is cleared.
                    renderer.onResourcesReleased();
                }
                return;
            }
            default: {
                TextureHolder task = (TextureHolder) target;
                int[] textures = new int[1];
                textures[0] = task.textureId;
                // This is a GLES20 call, so this kind must run on a thread where the GL context is
                // current.
                GLES20.glDeleteTextures(1, textures, 0);
                // Setting -1 records that the texture no longer exists.
                task.textureId = -1;
                return;
            }
        }
    }
}
