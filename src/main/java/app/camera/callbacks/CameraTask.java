/*
 * Runs one of several camera-screen steps, picked by the action number given at construction, so
 * posted or delayed jobs can share one class. Action 0 restores continuous focus and clears the
 * focus areas, then resumes the preview and shows a capture toast. Action 1 hides the focus
 * indicator, 2 leaves capture mode, 3 starts a video recording, 4 takes a photo, and any other
 * value resumes the preview. Every branch works directly on the activity's fields, including its
 * recorder, timer and buttons.
 */
package app.camera.callbacks;

import android.hardware.Camera;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.camera.CameraController;
import app.recording.RecorderStartTask;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.CameraAppCameraScreen;
import com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class CameraTask implements Runnable {
    public final CameraAppCameraScreen activity;
	public final int action;

    public CameraTask(CameraAppCameraScreen activity, int action) {
        this.action = action;
		this.activity = activity;
    }

    @Override
    public final void run() {
		File file = null;
		CameraAppCameraScreen activity = this.activity;
		int mode = this.action;
		switch (mode) {
			case 0: {
				CameraController cameraController = activity.cameraController;
				cameraController.getClass();
		        try
		        {
		            Camera.Parameters params = cameraController.camera.getParameters();
		            List<String> SF_Mode = params.getSupportedFocusModes();
		            // Continuous-picture is set only when the device lists it; otherwise the
		            // current focus mode stays.
		            if (SF_Mode.contains("continuous-picture"))
		            {
		                params.setFocusMode("continuous-picture");
		            }
		            int MaxFocusArea = params.getMaxNumFocusAreas();
		            if (MaxFocusArea > 0)
		            {
		                // A null list hands focus areas back to the camera driver, undoing a point
		                // set by touch; devices reporting 0 focus areas skip this.
		                params.setFocusAreas(null);
		            }
		            cameraController.camera.setParameters(params);
		        }
		        catch (Exception e)
		        {
		            // A failed parameter update is only logged, and the preview still resumes and
		            // the toast still shows.
		            e.printStackTrace();
		        }
				activity.resumePreview();
				Toast toast = Toast.makeText(activity, "Photo Capture Successfully..!", Toast.LENGTH_LONG);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.show();
				break;
			}
			case 1: {
				activity.focusIndicator.setVisibility(View.GONE);
				break;
			}
			case 2: {
				activity.setCaptureMode(false);
				break;
			}
			case 3: {
				// Recording starts only when none is running and a camera is open; otherwise this
				// action does nothing.
				if (!activity.isRecording && activity.cameraController.camera != null)
				{
					File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), activity.getString(R.string.canadacamerafilenames));
					// mkdirs is tried only when the folder is missing; if that fails too, file
					// stays null and the error toast below is shown.
					if (dir.exists() || dir.mkdirs())
					{
						// The name is the current local time as yyyyMMdd_HHmmss in US digits, so
						// two starts within the same second produce the same file name.
						file = new File(dir.getPath() + File.separator + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date()) + ".mp4");
					}
					activity.videoFile = file;
					if (file == null)
					{
						Toast.makeText(activity, "Unable to start recording. Could not create a file.", Toast.LENGTH_SHORT).show();
					}
					else
					{
						// isRecording is set before the start is queued, so a second action 3 is
						// refused even if a later step throws.
						activity.isRecording = true;
						try
						{
							// queueTask runs RecorderStartTask on the GL thread just before the
							// next frame, or at once if the renderer was never initialised.
							activity.encoderRenderer.queueTask(new RecorderStartTask(activity.encoderRenderer, file.getAbsolutePath(), activity.videoWidth, activity.videoHeight));
							CameraAppCameraScreen.captureButton.setEnabled(false);
							activity.modeButton.setEnabled(false);
							// Any earlier timer task is cancelled so that only one counts; the new
							// one first fires after 1000 ms and then every 1000 ms.
							if (activity.recordTimerTask != null)
							{
								activity.recordTimerTask.cancel();
							}
							activity.recordTimerTask = new RecordTimerTask(activity, 0);
							activity.recordTimer.schedule(activity.recordTimerTask, 1000, 1000);
						}
						catch (Exception e2)
						{
							e2.printStackTrace();
						}
					}
				}
				break;
			}
			case 4: {
				if (activity.previewView != null)
				{
					activity.capturePhoto();
				}
				break;
			}
			default: {
				if (activity.previewView != null)
				{
					activity.resumePreview();
				}
				break;
			}
		}
    }
}
