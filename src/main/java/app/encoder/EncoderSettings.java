package app.encoder;

/**
 * What one recording is made with: the .mp4 path, the frame size and the H.264 parameters.
 */
public final class EncoderSettings {
    public final String path;
    public final int    width;
    public final int    height;
    public final int    bitRate;
    public final int    frameRate = 30;
    // One key frame a second.
    public final int    keyFrameInterval = 1;

    public EncoderSettings(String path, int width, int height) {
        this.path = path;
        this.width = width;
        this.height = height;
        // About 4 bits a pixel a second at 30 fps: 720x1280 gives 3.7 Mbit/s.
        this.bitRate = width * height * 4;
    }
}
