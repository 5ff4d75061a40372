package app.camera;

/**
 * A screen that the orientation sensor draws its level readings on (the camera screen).
 */
public interface ScreenHolder {
}
