/*
 * Reads a delay in milliseconds stored under "Dora" in the "sp" preferences and converts it to
 * whole seconds. Each run writes the count with an "s" suffix to the screen's countdown text, then
 * lowers it by one. The ticker reposts itself on the handler it was given, so it runs until its
 * callback is removed from that handler. Mode 0 and every other mode behave the same.
 */
package app.camera.callbacks;

import android.content.Context;
import android.os.Handler;

import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;

// Shows the remaining timer seconds, stepping down every 800 ms.
public final class CountdownTicker implements Runnable
{
	public int secondsLeft;
	public final int mode;
	public final CameraAppCameraScreen screen;
	public final Handler handler;
	public CountdownTicker(CameraAppCameraScreen screen, Handler handler, int mode)
	{
		this.mode = mode;
		switch (mode)
		{
			case 1:
				this.screen = screen;
				this.handler = handler;
				// Integer division drops the remainder: 3500 ms gives 3, and any value under 1000
				// gives 0.
				secondsLeft = screen.getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("Dora", 0) / 1000;
				break;
			default:
				this.screen = screen;
				this.handler = handler;
				secondsLeft = screen.getSharedPreferences("sp", Context.MODE_PRIVATE).getInt("Dora", 0) / 1000;
				break;
		}
	}
	@Override
	public final void run()
	{
		CameraAppCameraScreen screen = this.screen;
		Handler handler = this.handler;
		int mode = this.mode;
		switch (mode)
		{
			case 0:
				screen.countdownText.setText(secondsLeft + "s");
				int remaining = secondsLeft - 1;
				secondsLeft = remaining;
				// Starting from 0, the run shows "0s", the count drops to -1, is clamped back to 0
				// and the text is cleared; each later run sets and clears the text in the same
				// pass, so it stays empty.
				if (remaining < 0)
				{
					secondsLeft = 0;
					screen.countdownText.setText("");
				}
				// The repost happens every time, so the ticker never stops on its own.
				handler.postDelayed(this, 800L);
				break;
			default:
				screen.countdownText.setText(secondsLeft + "s");
				secondsLeft--;
				if (secondsLeft < 0)
				{
					secondsLeft = 0;
					screen.countdownText.setText("");
				}
				handler.postDelayed(this, 800L);
				break;
		}
	}
}
