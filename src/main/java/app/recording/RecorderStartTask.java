package app.recording;

import app.camera.callbacks.VideoEncoderRenderer;
import app.encoder.EncoderSettings;
import app.encoder.VideoEncoder;

/**
 * Starts a recording into path: creates the encoder and its .mp4, then hands it to the renderer.
 * Queued on the renderer, so it runs on the thread that draws the preview.
 */
public final class RecorderStartTask implements Runnable {
    public final VideoEncoderRenderer renderer;
    public final String path;
    public final int width;
    public final int height;

    public RecorderStartTask(VideoEncoderRenderer renderer, String path, int width, int height) {
        this.renderer = renderer;
        this.path = path;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        try {
            VideoEncoder encoder = new VideoEncoder(new EncoderSettings(path, width, height));
            renderer.callbacks.onEncoderStarted(encoder);
        } catch (Exception e) {
            // Nothing is recorded; the screen still stops normally.
            e.printStackTrace();
        }
    }
}
