package callbacks;

import android.view.View;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppShareScreenZoom;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

/**
 * Clicks of the share zoom screen. Kinds 0 and 1 (share text and icon) share the file, 2 and 3
 * (delete text and icon) delete it, and 4 plays or pauses the video, swapping the play icon.
 */
public final class ClickCallback implements View.OnClickListener {

    public final CameraAppShareScreenZoom screen;
    public final int kind;

    public ClickCallback(CameraAppShareScreenZoom screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CameraAppShareScreenZoom screen = this.screen;
        switch (kind) {
            case 0:
            case 1:
                screen.shareFile();
                break;
            case 2:
            case 3:
                screen.deleteFile();
                break;
            default:
                // While playing the button shows a pause sign, while paused the play icon.
                if (screen.videoView.isPlaying()) {
                    screen.videoView.pause();
                    screen.playImage.setImageResource(R.drawable.playciosn);
                } else {
                    screen.videoView.start();
                    screen.playImage.setImageResource(android.R.drawable.ic_media_pause);
                }
                break;
        }
    }
}
