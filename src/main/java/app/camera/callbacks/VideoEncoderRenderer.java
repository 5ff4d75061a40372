package app.camera.callbacks;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.GLES20;
import android.view.Surface;

import app.encoder.EglCore;
import app.encoder.EncoderSettings;
import app.encoder.VideoEncoder;
import app.encoder.WindowSurface;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import app.render.RenderCallback;
import app.text.TextUtil;

import render.GlResourcePair;

import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

/**
 * While ready, each frame is drawn to the current surface, then drawn again into the encoder's
 * input surface. After that the EGL state captured in setup is restored.
 */
public final class VideoEncoderRenderer extends GPUImageFilter
{
	public final RenderCallback callbacks = new RenderCallback(this);
	public EglCore eglCore;
	public EGL10 egl;
	public EGLContext eglContext;
	public EGLDisplay eglDisplay;
	public VideoEncoder surfaceSource;
	public EncoderSettings config;
	public WindowSurface eglState;
	public EGLSurface eglSurface;
	public boolean ready = false;
	// True from the start of a recording until MultiTaskRunnable kind 4 has released resources.
	public boolean active;
	public final GlResourcePair resources = new GlResourcePair();
	@Override
	public final void onDestroy()
	{
		releaseEgl();
	}
	@Override
	public final void onDraw(int textureId, FloatBuffer mvpMatrix, FloatBuffer texMatrix)
	{
		super.onDraw(textureId, mvpMatrix, texMatrix);
		if (ready)
		{
			if (eglState == null)
			{
				// The encoder's window surface is created lazily on the first ready frame, built
				// from the context current on this thread.
				android.opengl.EGLContext context = EGL14.eglGetCurrentContext();
				eglCore = new EglCore(context);
				Surface surfaceSource = this.surfaceSource.inputSurface;
				WindowSurface newEglState = new WindowSurface();
				newEglState.eglSurface = EGL14.EGL_NO_SURFACE;
				newEglState.eglCore = eglCore;
				if ((surfaceSource instanceof Surface) || ((Object) surfaceSource instanceof SurfaceTexture))
				{
					// The attribute list is empty: it holds only its EGL_NONE end.
					android.opengl.EGLSurface eglSurface = EGL14.eglCreateWindowSurface(eglCore.display, eglCore.config, surfaceSource, new int[]{EGL14.EGL_NONE}, 0);
					EglCore.checkEglError("eglCreateWindowSurface");
					if (eglSurface == null)
					{
						throw new RuntimeException("surface was null");
					}
					newEglState.eglSurface = eglSurface;
					newEglState.surface = surfaceSource;
					// The Surface belongs to the encoder, so releaseEgl leaves it unreleased.
					newEglState.releaseSurface = false;
					eglState = newEglState;
					resources.second = newEglState;
				}
				else
				{
					// A null encoder input surface fails both checks and ends up here.
					throw new RuntimeException("invalid surface: " + surfaceSource);
				}
			}
			WindowSurface eglState = this.eglState;
			EglCore core = eglState.eglCore;
			android.opengl.EGLSurface stateSurface = eglState.eglSurface;
			// Must switch to the encoder surface before the second draw. On failure it throws with
			// the EGL error code.
			if (EGL14.eglMakeCurrent(core.display, stateSurface, stateSurface, core.context))
			{
				// The encoder's context has its own viewport: the encoder's frame size.
				GLES20.glViewport(0, 0, config.width, config.height);
				// Draw the same frame again, this time into the encoder's input surface.
				super.onDraw(textureId, mvpMatrix, texMatrix);
				try
				{
					EGL14.eglSwapBuffers(this.eglState.eglCore.display, this.eglState.eglSurface);
		            // The encoder is signalled only after the swap has submitted the frame.
		            surfaceSource.frameAvailable();
				}
				catch (Exception e)
				{
					// Errors here are only logged. The frame is lost, but the EGL state is still
					// restored below.
					e.printStackTrace();
				}
			}
			else
			{
				throw new RuntimeException(TextUtil.withNumber("eglMakeCurrent failed with error = ", EGL14.eglGetError()));
			}
		}
		// Restore the EGL state that was current when the renderer was set up.
		egl.eglMakeCurrent(eglDisplay, eglSurface, eglSurface, eglContext);
	}
	@Override
	public final void onInit()
	{
		super.onInit();
		// Captures display, context and surface as they are at setup, so draw can restore them
		// each frame. setup must run on the GL thread before any draw.
		egl = (EGL10) EGLContext.getEGL();
		eglDisplay = egl.eglGetCurrentDisplay();
		eglContext = egl.eglGetCurrentContext();
		// 12377 is EGL_DRAW, the draw surface.
		eglSurface = egl.eglGetCurrentSurface(12377);
	}
	/**
	 * Runs task on the GL thread just before the next frame is drawn. When no frame will come
	 * (the preview's GL never started, so this filter was never initialised) it runs at once.
	 */
	public final void queueTask(Runnable task)
	{
		if (isInitialized())
		{
			runOnDraw(task);
		}
		else
		{
			task.run();
		}
	}
	/**
	 * Called by MultiTaskRunnable kind 4 once the window surface and the encoder are released:
	 * frames go to the screen only, and the EGL core is released.
	 */
	public final void onResourcesReleased()
	{
		ready = false;
		// Already released as resources.second.
		eglState = null;
		releaseEgl();
	}
	/**
	 * Each part is nulled after release, so a second call does nothing. If ready stays true, the
	 * next draw builds a new encoder surface.
	 */
	public final void releaseEgl()
	{
		EglCore core = this.eglCore;
		if (core != null)
		{
			android.opengl.EGLDisplay stateDisplay = core.display;
			android.opengl.EGLSurface stateSurface = EGL14.EGL_NO_SURFACE;
			android.opengl.EGLContext stateContext = EGL14.EGL_NO_CONTEXT;
			// If unbinding fails this throws, and eglState is kept.
			if (EGL14.eglMakeCurrent(stateDisplay, stateSurface, stateSurface, stateContext))
			{
				eglCore.release();
				eglCore = null;
			}
			else
			{
				throw new RuntimeException("eglMakeCurrent failed");
			}
		}
		WindowSurface eglState = this.eglState;
		if (eglState != null)
		{
			EGL14.eglDestroySurface(eglState.eglCore.display, eglState.eglSurface);
			eglState.eglSurface = EGL14.EGL_NO_SURFACE;
			Surface stateSurfaceSource = eglState.surface;
			if (stateSurfaceSource != null)
			{
				if (eglState.releaseSurface)
				{
					stateSurfaceSource.release();
				}
				eglState.surface = null;
			}
			this.eglState = null;
		}
	}
}
