package app.render;

import app.camera.callbacks.VideoEncoderRenderer;
import app.encoder.VideoEncoder;

/**
 * Hands a started encoder to its renderer: from the next frame on, every frame is drawn into the
 * encoder's input surface as well.
 */
public final class RenderCallback {
    public final VideoEncoderRenderer renderer;

    public RenderCallback(VideoEncoderRenderer renderer) {
        this.renderer = renderer;
    }

    public void onEncoderStarted(VideoEncoder encoder) {
        VideoEncoderRenderer renderer = this.renderer;
        renderer.surfaceSource = encoder;
        renderer.config = encoder.settings;
        renderer.resources.first = encoder;
        renderer.active = true;
        renderer.ready = true;
    }
}
