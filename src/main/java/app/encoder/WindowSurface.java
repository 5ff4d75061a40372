package app.encoder;

import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.view.Surface;

import render.GlResource;

/**
 * An EGL window surface on a Surface (the encoder's input), made with an EGL core.
 */
public final class WindowSurface implements GlResource {
    public EglCore    eglCore;
    public EGLSurface eglSurface = EGL14.EGL_NO_SURFACE;
    public Surface    surface;
    // Whether the Surface belongs to this object and is released with it.
    public boolean    releaseSurface;

    @Override
    public void release() {
        EGL14.eglDestroySurface(eglCore.display, eglSurface);
        eglSurface = EGL14.EGL_NO_SURFACE;
        if (surface != null) {
            if (releaseSurface) {
                surface.release();
            }
            surface = null;
        }
    }
}
