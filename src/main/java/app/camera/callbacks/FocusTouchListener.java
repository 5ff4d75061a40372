/*
 * Handles two kinds of touch on the camera screen, chosen by the mode fixed at construction. Mode
 * 0 is tap-to-focus on the preview: on a press, unless focus is locked, it turns the touch area
 * into a camera focus area, switches to auto focus, moves the focus indicator under the finger and
 * records the touch time. Any other mode treats the view as a button: a press marks it pressed and
 * reports it to the screen, and a release clears the screen's flag and posts DispatchRunnable kind
 * 5 for the view after 100 ms.
 */
package app.camera.callbacks;

import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import app.tasks.DispatchRunnable;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class FocusTouchListener implements View.OnTouchListener {

    public final CameraAppCameraScreen activity;
	public final int touchMode;

    public FocusTouchListener(CameraAppCameraScreen activity, int touchMode) {
        this.touchMode = touchMode;
		this.activity = activity;
    }

    @Override
    public final boolean onTouch(final View view, MotionEvent event) {
		CameraAppCameraScreen activity = this.activity;
		int mode = this.touchMode;
		switch (mode)
		{
			case 0:
		        // Only the first contact counts; moves and releases do nothing, and focusLocked
		        // blocks any new focus point.
		        if (event.getAction() == MotionEvent.ACTION_DOWN && !activity.focusLocked)
		        {
		            // getRawX and getRawY are screen-based and place the indicator, while getX and
		            // getY are relative to this view and feed the focus area.
		            float x = event.getRawX();
		            float y = event.getRawY();
		            float rawX = event.getX();
		            float rawY = event.getY();
		            // Halving the contact ellipse's axes gives a rectangle centred on the touch,
		            // its width from the major axis and its height from the minor; a zero-size
		            // contact gives a zero-size rectangle.
		            float touchMajor = event.getTouchMajor() / 2;
		            float touchMinor = event.getTouchMinor() / 2;
		            Rect rect = new Rect((int)(rawX - touchMajor), (int)(rawY - touchMinor), (int)(rawX + touchMajor), (int)(rawY + touchMinor));
		            Point point = new Point((int)x, (int)y);
		            CameraTask r = activity.hideFocusTask;
		            Handler handler = activity.focusHandler;
		            if (activity.cameraController.camera != null)
		            {
		                try
		                {
		                    // Any pending hide of the indicator is cancelled so it stays up for
		                    // the new point.
		                    handler.removeCallbacks(r);
		                    activity.focusIndicator.setImageResource(R.drawable.whitedoucbuttons);
		                    Camera.Parameters params = activity.cameraController.camera.getParameters();
		                    int x2 = params.getMaxNumFocusAreas();
		                    // A camera with 0 focus areas gets no focus change and no indicator
		                    // move, yet the touch is still recorded below.
		                    if (x2 != 0)
		                    {
		                        // Map the touch rectangle onto the camera's -1000..1000 area coordinates.
		                        Rect rect2 = new Rect();
		                        // Multiplying before dividing keeps integer precision: on a
		                        // 1000-pixel-wide view, left 250 gives 250*2000/1000-1000 = -500,
		                        // and 500 gives 0, the centre.
		                        rect2.set(rect.left * 2000 / activity.previewView.getWidth() - 1000, rect.top * 2000 / activity.previewView.getHeight() - 1000, rect.right * 2000 / activity.previewView.getWidth() - 1000, rect.bottom * 2000 / activity.previewView.getHeight() - 1000);
		                        // A touch near an edge reaches past it; the camera takes only areas inside -1000..1000.
		                        rect2.intersect(-1000, -1000, 1000, 1000);
		                        List<Camera.Area> FocusParam = new ArrayList<>();
		                        // 1000 is the highest weight the camera API accepts; with a single
		                        // area the weight has nothing to be compared against.
		                        FocusParam.add(new Camera.Area(rect2, 1000));
		                        params.setFocusMode("auto");
		                        params.setFocusAreas(FocusParam);
		                        activity.cameraController.camera.setParameters(params);
		                        RelativeLayout.LayoutParams FocusParam_Touch = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		                        // Margins put the indicator's top-left half its size up and left
		                        // of the touch, centring it; before its first layout its size is
		                        // 0, so the corner sits on the touch.
		                        FocusParam_Touch.setMargins(point.x - activity.focusIndicator.getWidth() / 2, point.y - activity.focusIndicator.getHeight() / 2, 0, 0);
		                        activity.focusIndicator.setVisibility(View.VISIBLE);
		                        activity.focusIndicator.setLayoutParams(FocusParam_Touch);
		                    }
		                }
		                catch (Exception e)
		                {
		                    e.printStackTrace();
		                    // On any failure the error icon is shown and the screen's
		                    // hideFocusTask is posted to run after 1000 ms.
		                    activity.focusIndicator.setImageResource(R.drawable.errorfoucns);
		                    handler.postDelayed(r, 1000);
		                }
		                // These are set whenever a camera exists, even when focusing failed or the
		                // device has no focus areas; the time is in milliseconds since the epoch.
		                activity.focusTouched = true;
		                activity.lastFocusTime = (new Date()).getTime();
		            }
		        }
		        // Returning false leaves the event unconsumed, so the view's own touch handling
		        // still runs.
		        return false;
			default:
		        int action = event.getAction();
		        if (action == MotionEvent.ACTION_DOWN)
		        {
		            activity.buttonPressed = true;
		            view.setPressed(true);
		            activity.canadacameratouchedView(view);
		        }
		        else if (action == MotionEvent.ACTION_UP)
		        {
		            // On release the flag clears at once, while the rest is handed to
		            // DispatchRunnable kind 5 after 100 ms on a Handler bound to the current
		            // thread's looper.
		            activity.buttonPressed = false;
		            (new Handler()).postDelayed(new DispatchRunnable(this, 5, view), 100);
		        }
		        // Every event is consumed in this mode, so the view's own click handling never
		        // runs.
		        return true;
		}
    }
}
