/*
 * When playback of the share screen's video finishes, puts back the play image, rewinds the seek
 * bar to 0 and posts the screen's progress runnable after 10 ms so the progress display refreshes.
 */
package app.camera.callbacks;

import android.media.MediaPlayer;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppShareScreenZoom;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

    public final CameraAppShareScreenZoom activity;

    public VideoCompletionListener(CameraAppShareScreenZoom activity) {
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        CameraAppShareScreenZoom activity = this.activity;
        activity.playImage.setImageResource(R.drawable.playciosn);
        // Only the bar is reset here; the player's own position is not changed.
        activity.seekBar.setProgress(0);
        activity.handler.postDelayed(activity.progressRunnable, 10);
    }
}
