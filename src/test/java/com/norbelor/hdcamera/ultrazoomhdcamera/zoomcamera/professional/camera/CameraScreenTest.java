/*
 * Drives the camera screen under Robolectric the way a user would, with touches sent through the
 * window by press and tap. The Camera shadow keeps the JPEG callback until a test hands bytes to
 * it. StepTimer keeps the record timer's tasks so that a test runs each tick itself. setUp resets
 * the shadow's static state and registers two cameras, id 0 facing back and id 1 facing front,
 * before any screen opens, and controller() swaps in the StepTimer between create and start. Tests
 * then check the files written to the app folder, toasts, camera parameters and the screens
 * started next.
 */
package com.norbelor.hdcamera.ultrazoomhdcamera.zoomcamera.professional.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.gallery.MediaPagerAdapter;
import utils.AppHelper;

/** The camera screen, run as a user runs it on a phone with a back and a front camera. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CameraScreenTest.HandOverCamera.class)
public class CameraScreenTest {

    /** The phone's camera: like a real one it hands the JPEG over later; the test says when, and with which bytes. */
    @Implements(Camera.class)
    public static class HandOverCamera extends ShadowCamera {
        /**
         * The jpeg callback of the latest takePicture call. It is null when no picture has been
         * requested since setUp cleared it, which is how tests tell whether a capture happened.
         */
        static Camera.PictureCallback jpeg;
        /** A camera that refuses the settings it is given, and the one that did. */
        static boolean refuseSettings;
        /**
         * Set just before the exception is thrown, so a test can still check that this camera was
         * released even though the screen drops its own reference to it.
         */
        static Camera refused;
        /**
         * Filled in by Robolectric with the Camera this shadow belongs to; it is what refused
         * records.
         */
        @RealObject Camera real;

        /**
         * Throws while refuseSettings is on, so the screen's handling of a failed setParameters
         * can be exercised. Otherwise the parameters are stored as ShadowCamera normally does,
         * which lets tests read them back with getParameters.
         */
        @Implementation
        @Override
        protected void setParameters(Camera.Parameters parameters) {
            if (refuseSettings) {
                refused = real;
                throw new RuntimeException("setParameters failed");
            }
            super.setParameters(parameters);
        }

        /**
         * Keeps only the jpeg callback and calls nothing, dropping shutter and raw. No bytes
         * arrive until a test calls onPictureTaken, so the screen stays in its taking-a-photo
         * state until then.
         */
        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            HandOverCamera.jpeg = jpeg;
        }
    }

    /** The screen's timer, put in before the screen resumes: its tasks run when the test runs them. */
    private static final class StepTimer extends Timer {
        /**
         * Every task handed to the periodic schedule, in the order received. A test advances one
         * by calling run() on it directly.
         */
        final List<TimerTask> tasks = new ArrayList<>();

        StepTimer() {
            // true makes the Timer's background thread a daemon, so the idle thread does not keep
            // the test JVM running.
            super(true);
        }

        /**
         * Only this three-argument form is held back: tasks are recorded and never run by the
         * timer. Other schedule overloads keep Timer's own behaviour.
         */
        @Override
        public void schedule(TimerTask task, long delay, long period) {
            tasks.add(task);
        }
    }

    /**
     * The folder photos and videos are written to. Tests count its files, so it must be empty at
     * the start of each test.
     */
    private File dir;

    /**
     * The shadow's static fields outlive each test, so they are cleared here. Camera info is
     * cleared before adding, so ids stay 0 (back, orientation 90) and 1 (front, orientation 270),
     * which the mode-switch tests read back through getLastOpenedCameraId.
     */
    @Before
    public void setUp() {
        dir = TestSupport.emptyAppFolder();
        AppHelper.pendingAction = null;
        HandOverCamera.jpeg = null;
        HandOverCamera.refuseSettings = false;
        ShadowCamera.clearCameraInfo();
        ShadowCamera.addCameraInfo(0, info(Camera.CameraInfo.CAMERA_FACING_BACK, 90));
        ShadowCamera.addCameraInfo(1, info(Camera.CameraInfo.CAMERA_FACING_FRONT, 270));
        TestSupport.gpu();
        TestSupport.setOnline(false);
    }

    @After
    public void tearDown() {
        HandOverCamera.jpeg = null;
        // The unwritable-folder test leaves a plain file where the app folder is.
        dir.delete();
    }

    /**
     * With no delay chosen, the press asks for the picture at once. The capture button stays
     * disabled from the press until the bytes are on disk.
     */
    @Test
    public void photoIsSavedFromTheCameraBytes() throws Exception {
        TestSupport.grantAll();
        CameraAppCameraScreen screen = start();
        press(CameraAppCameraScreen.captureButton);
        TestSupport.idle();
        assertNotNull("timer 0: the picture is taken at once", HandOverCamera.jpeg);
        assertFalse(CameraAppCameraScreen.captureButton.isEnabled());

        // The content is arbitrary: the test checks only that the saved file holds exactly the
        // bytes the camera handed over.
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        HandOverCamera.jpeg.onPictureTaken(jpeg, screen.cameraController.camera);
        TestSupport.idle();
        File[] files = dir.listFiles();
        assertEquals(1, files.length);
        // The name must be eight digits, an underscore, six digits and .jpg.
        assertTrue(files[0].getName(), files[0].getName().matches("\\d{8}_\\d{6}\\.jpg"));
        assertArrayEquals(jpeg, Files.readAllBytes(files[0].toPath()));
        assertEquals("Photo Capture Successfully..!", ShadowToast.getTextOfLatestToast());
        assertTrue(CameraAppCameraScreen.captureButton.isEnabled());

        // The gallery control's share screen shows it as a page.
        press(screen.galleryButton);
        // The gallery press starts the share screen, and that same Intent builds it, so the share
        // screen reads the extras the camera screen sent.
        Intent gallery = Shadows.shadowOf(screen).getNextStartedActivity();
        CameraAppShareScreen share = Robolectric.buildActivity(CameraAppShareScreen.class, gallery).setup().get();
        TestSupport.idle();
        // One file was saved, so the pager has exactly one page: that file's path.
        assertEquals(Collections.singletonList(files[0].getPath()), ((MediaPagerAdapter) share.viewPager.getAdapter()).paths);
    }

    @Test
    public void recordPressStartsVideoAndSecondPressStopsIt() {
        TestSupport.grantAll();
        CameraAppCameraScreen screen = start();
        press(screen.recordButton);
        TestSupport.idle();
        assertTrue(screen.isRecording);
        File video = screen.videoFile;
        assertEquals(dir, video.getParentFile());
        // The video file already exists when recording starts. It lies in the app folder and is
        // named like photos but ends in .mp4.
        assertTrue(video.getName(), video.getName().matches("\\d{8}_\\d{6}\\.mp4") && video.exists());
        assertFalse(CameraAppCameraScreen.captureButton.isEnabled());
        assertEquals("00:00:00", screen.recordTimeText.getText().toString());

        // Two seconds of the record timer.
        TimerTask tick = screen.recordTimerTask;
        // The task must have gone to the StepTimer that controller() put in, so it advances only
        // when run here; two runs make two seconds.
        assertTrue(((StepTimer) screen.recordTimer).tasks.contains(tick));
        tick.run();
        // The indicator is shown after the first tick and hidden after the second, so it toggles
        // on each tick.
        assertEquals("the indicator blinks each second", View.VISIBLE, screen.timerIndicator.getVisibility());
        tick.run();
        TestSupport.idle();
        assertEquals("00:00:02", screen.recordTimeText.getText().toString());
        assertEquals(View.GONE, screen.timerIndicator.getVisibility());

        // The second press stops recording and keeps the same file. It hides the elapsed-time
        // label and enables capture again.
        press(screen.recordButton);
        TestSupport.idle();
        assertFalse(screen.isRecording);
        assertEquals("Video Saved Successfully..!", ShadowToast.getTextOfLatestToast());
        assertTrue(video.exists());
        assertEquals(View.GONE, screen.recordTimeText.getVisibility());
        assertTrue(CameraAppCameraScreen.captureButton.isEnabled());
    }

    @Test
    public void leavingTheScreenStopsTheRecordingAndReleasesTheCamera() {
        TestSupport.grantAll();
        ActivityController<CameraAppCameraScreen> controller = controller();
        CameraAppCameraScreen screen = controller.get();
        // Read before pausing, because the screen sets its own field to null once it releases the
        // camera.
        Camera camera = screen.cameraController.camera;
        press(screen.recordButton);
        TestSupport.idle();
        File video = screen.videoFile;

        // pause alone, with no stop or destroy, must finish and save the video and release the
        // camera.
        controller.pause();
        assertFalse(screen.isRecording);
        assertTrue(video.exists());
        assertEquals("Video Saved Successfully..!", ShadowToast.getTextOfLatestToast());
        assertTrue(Shadows.shadowOf(camera).isReleased());
        assertNull(screen.cameraController.camera);
    }

    @Test
    public void photoThatCannotBeWrittenIsReportedAndTheButtonsComeBack() throws Exception {
        TestSupport.grantAll();
        // A plain file stands where the app folder should be.
        assertTrue(dir.delete() && dir.createNewFile());
        CameraAppCameraScreen screen = start();

        press(CameraAppCameraScreen.captureButton);
        TestSupport.idle();
        // Any bytes will do here. The write fails because the app folder path now names a plain
        // file, and the failure must still re-enable both capture and record.
        HandOverCamera.jpeg.onPictureTaken(new byte[]{1, 2, 3}, screen.cameraController.camera);
        TestSupport.idle();
        assertEquals("Unable to save the picture", ShadowToast.getTextOfLatestToast());
        assertTrue(CameraAppCameraScreen.captureButton.isEnabled());
        assertTrue(screen.recordButton.isEnabled());
    }

    @Test
    public void cameraThatRefusesItsSettingsIsReleasedAndReported() {
        TestSupport.grantAll();
        // Set before start, so the very first setParameters made while opening the camera throws.
        HandOverCamera.refuseSettings = true;
        CameraAppCameraScreen screen = start();
        assertNull(screen.cameraController.camera);
        assertTrue(Shadows.shadowOf(HandOverCamera.refused).isReleased());
        assertEquals("Unable to open the camera", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void timerDelayCountsDownThenCaptures() {
        TestSupport.grantAll();
        CameraAppCameraScreen screen = start();
        // Opens the timer dialog. Choosing canadacamerabtn3 closes it, stores 3000 ms under "Dora"
        // in the "sp" preferences, and shows "3s" on the indicator.
        screen.findViewById(R.id.canadacameratimer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.canadacamerabtn3).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(3000, screen.getSharedPreferences("sp", 0).getInt("Dora", 0));
        assertEquals("3s", screen.timerIndicator.getText().toString());
        assertEquals(View.VISIBLE, screen.timerIndicator.getVisibility());

        press(CameraAppCameraScreen.captureButton);
        TestSupport.idle();
        assertEquals("3s", screen.countdownText.getText().toString());
        // The idle times add up: at 800 ms the text reads "2s", and at 1600 ms it reads "1s" with
        // no picture yet. The 1400 ms that follow reach 3000 ms, by which point the picture has
        // been requested and the countdown text cleared.
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("2s", screen.countdownText.getText().toString());
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("1s", screen.countdownText.getText().toString());
        assertNull("no picture before the delay is over", HandOverCamera.jpeg);
        ShadowLooper.idleMainLooper(1400, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertNotNull(HandOverCamera.jpeg);
        assertEquals("", screen.countdownText.getText().toString());
    }

    @Test
    public void whiteBalanceReachesTheCameraAndMovesTheHighlight() {
        TestSupport.grantAll();
        CameraAppCameraScreen screen = start();
        screen.findViewById(R.id.canadacamerawb).performClick();
        assertEquals(View.VISIBLE, screen.secondaryPanel.getVisibility());
        assertTrue(screen.autoWhiteBalanceView.isSelected());

        // Views and modes pair by index. Each click must set that mode on the camera and leave
        // only that view selected. The loop ends on incandescent, which is checked again after the
        // switch to the front camera.
        TextView[] views = {screen.daylightView, screen.cloudyView, screen.fluorescentView, screen.autoWhiteBalanceView, screen.incandescentView};
        String[] modes = {"daylight", "cloudy-daylight", "fluorescent", "auto", "incandescent"};
        for (int i = 0; i < views.length; i++) {
            views[i].performClick();
            assertEquals(modes[i], screen.cameraController.camera.getParameters().getWhiteBalance());
            for (TextView view : views) {
                assertEquals(modes[i] + " highlight", view == views[i], view.isSelected());
            }
        }
        // The choice is kept for the next camera opened.
        press(screen.modeButton);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals("incandescent", screen.cameraController.camera.getParameters().getWhiteBalance());
    }

    @Test
    public void flashTogglesAndFrontCameraHidesIt() {
        TestSupport.grantAll();
        CameraAppCameraScreen screen = start();
        Camera back = screen.cameraController.camera;
        assertEquals(View.VISIBLE, CameraAppCameraScreen.flashButton.getVisibility());
        // A single press turns the flash on, both in the label and in the camera's flash mode.
        press(CameraAppCameraScreen.flashButton);
        assertEquals("On", CameraAppCameraScreen.flashLabel.getText().toString());
        assertEquals("on", back.getParameters().getFlashMode());

        // Switching to the front camera releases the back one, opens id 1 and hides both flash
        // controls with a toast.
        press(screen.modeButton);
        assertTrue(Shadows.shadowOf(back).isReleased());
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        assertEquals(View.GONE, CameraAppCameraScreen.flashButton.getVisibility());
        assertEquals(View.GONE, CameraAppCameraScreen.flashLabel.getVisibility());
        assertEquals("if you can use Front Camera doesn't support flashlight.!", ShadowToast.getTextOfLatestToast());

        // Switching back opens id 0 again, shows the flash controls, and carries the earlier "on"
        // choice into the new camera's parameters.
        press(screen.modeButton);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(View.VISIBLE, CameraAppCameraScreen.flashButton.getVisibility());
        assertEquals(View.VISIBLE, CameraAppCameraScreen.flashLabel.getVisibility());
        assertEquals("the flash choice is applied to the reopened camera", "on", screen.cameraController.camera.getParameters().getFlashMode());
    }

    @Test
    @Config(qualifiers = "w400dp-h800dp-mdpi")
    public void tapToFocusMapsTheTouchOntoCameraAreas() {
        TestSupport.grantAll();
        CameraAppCameraScreen screen = start();
        assertEquals(400, screen.previewView.getWidth());
        assertEquals(800, screen.previewView.getHeight());
        // A finger 80x160 px at (100, 200): the rectangle 60..140 x 120..280 of the 400x800 preview.
        tap(screen.previewView, 100, 200, 80, 160);
        // Camera.Area coordinates run from -1000 to 1000 across the preview. On x, 60 maps to
        // 60/400*2000-1000 = -700 and 140 maps to -300. On y, 120 maps to 120/800*2000-1000 = -700
        // and 280 maps to -300.
        Camera.Parameters params = screen.cameraController.camera.getParameters();
        assertEquals("auto", params.getFocusMode());
        assertEquals(1, params.getFocusAreas().size());
        assertEquals(new Rect(-700, -700, -300, -300), params.getFocusAreas().get(0).rect);
        assertEquals(View.VISIBLE, screen.focusIndicator.getVisibility());
        assertTrue(screen.focusTouched);

        // Touching a corner gives the edge of the area space.
        tap(screen.previewView, 0, 0, 0, 0);
        // A zero-size contact at (0, 0) collapses to the single point (-1000, -1000).
        assertEquals(new Rect(-1000, -1000, -1000, -1000),
                screen.cameraController.camera.getParameters().getFocusAreas().get(0).rect);
        // A finger at the corner reaches past the edge: the area stops at it.
        tap(screen.previewView, 0, 0, 80, 160);
        // The 80x160 contact at (0, 0) would span -40..40 by -80..80. Clipped to 0..40 by 0..80,
        // it maps to 40/400*2000-1000 = -800 and 80/800*2000-1000 = -800.
        assertEquals(new Rect(-1000, -1000, -800, -800),
                screen.cameraController.camera.getParameters().getFocusAreas().get(0).rect);

        // While a photo is being taken taps do not refocus.
        press(CameraAppCameraScreen.captureButton);
        TestSupport.idle();
        tap(screen.previewView, 200, 400, 0, 0);
        // The jpeg is never delivered, so the screen stays mid-capture, and the centre tap leaves
        // the last focus area unchanged.
        assertEquals(new Rect(-1000, -1000, -800, -800),
                screen.cameraController.camera.getParameters().getFocusAreas().get(0).rect);
    }

    @Test
    public void autofocusRunsOnOpenThenPeriodicallyButNotRightAfterATap() {
        TestSupport.grantAll();
        CameraAppCameraScreen screen = start();
        Camera camera = screen.cameraController.camera;
        ShadowCamera shadow = Shadows.shadowOf(camera);
        // The camera focuses only on request ("auto"): once on opening, and no periodic run before that ends.
        assertTrue(shadow.hasRequestedAutoFocus());
        // canAutoFocus stays false while the opening focus run is pending, and turns true once
        // that run reports back.
        assertFalse(screen.canAutoFocus);
        shadow.invokeAutoFocusCallback(true, camera);
        assertTrue(screen.canAutoFocus);

        // The once-a-second check starts the next focus run; a second after it ends the next may start.
        screen.focusTimerTask.run();
        TestSupport.idle();
        assertTrue(shadow.hasRequestedAutoFocus());
        assertFalse(screen.canAutoFocus);
        shadow.invokeAutoFocusCallback(true, camera);
        // After the periodic run reports back, canAutoFocus becomes true only once a further 1000
        // ms have passed on the main looper.
        ShadowLooper.idleMainLooper(1000, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(screen.canAutoFocus);

        // Right after a tap the check leaves the tapped focus alone.
        tap(screen.previewView, 10, 10, 0, 0);
        // Running the periodic check right after a tap must not ask the camera for a new focus
        // run.
        screen.focusTimerTask.run();
        TestSupport.idle();
        assertFalse(shadow.hasRequestedAutoFocus());
    }

    @Test
    public void withoutCameraPermissionThePromptLeadsToSettings() {
        // No permissions are granted here, so the screen never opens a camera and shows its
        // permission prompt instead.
        CameraAppCameraScreen screen = start();
        assertNull(screen.cameraController.camera);
        assertEquals(View.VISIBLE, screen.permissionView.getVisibility());
        assertEquals("Please Give Permission First !!!", ShadowToast.getTextOfLatestToast());

        press(CameraAppCameraScreen.captureButton);
        TestSupport.idle();
        // With no camera, the capture press reaches no takePicture, so no callback is stored.
        assertNull(HandOverCamera.jpeg);

        // Clicking the prompt hides it and opens this app's details page in the system settings,
        // addressed by a package: URI.
        screen.permissionView.performClick();
        assertEquals(View.GONE, screen.permissionView.getVisibility());
        Intent settings = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
    }

    @Test
    public void galleryOpensTheShareScreenAndBackGoesThroughTheInterstitialFlowToMain() {
        TestSupport.grantAll();
        CameraAppCameraScreen screen = start();
        press(screen.galleryButton);
        assertEquals(CameraAppShareScreen.class.getName(),
                Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Back must end on the main screen, finish this one, and leave AppHelper.pendingAction
        // null.
        screen.getOnBackPressedDispatcher().onBackPressed();
        TestSupport.idle();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(CameraAppMainScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertNull(AppHelper.pendingAction);
    }

    @Test
    public void levelLineFollowsTheRotationSensor() {
        SensorManager sensors = (SensorManager) TestSupport.app().getSystemService(Context.SENSOR_SERVICE);
        Sensor rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR);
        // The sensor is added before the screen starts, so it exists when the screen registers
        // orientationListener for it.
        Shadows.shadowOf(sensors).addSensor(rotation);
        TestSupport.grantAll();
        CameraAppCameraScreen screen = start();
        assertTrue(Shadows.shadowOf(sensors).hasListener(screen.orientationListener, rotation));
        // The system reports the sensor's accuracy before its first reading.
        screen.orientationListener.onAccuracyChanged(rotation, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);

        // Rotation vectors (axis * sin(angle / 2)) of a phone held upright, leaned back 30 degrees, and upright but turned 10 degrees.
        double s45 = Math.sin(Math.PI / 4), c5 = Math.cos(Math.PI / 36), s5 = Math.sin(Math.PI / 36);
        // The first reading is 90 degrees about x (sin 45 degrees), the upright pose, and gives
        // pitch 0 and roll 0. The 0.5 is sin 30 degrees, a 60 degree turn that falls 30 degrees
        // short of upright, so pitch is about -30. The third reading combines the upright turn
        // with a 10 degree turn (cos and sin of 5 degrees), so roll is about 10.
        float[][] readings = {{(float) s45, 0, 0}, {0.5F, 0, 0}, {(float) (c5 * s45), (float) (-s45 * s5), (float) (s45 * s5)}};
        float[][] pitchRoll = {{0, 0}, {-29.85F, 0}, {0, 9.95F}};
        for (int i = 0; i < readings.length; i++) {
            Shadows.shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(rotation, readings[i]).build());
            // A tolerance of 0.1 degrees absorbs the float rounding of the readings.
            assertEquals("pitch " + i, pitchRoll[i][0], screen.levelIndicator.pitch, 0.1F);
            assertEquals("roll " + i, pitchRoll[i][1], screen.levelIndicator.roll, 0.1F);
        }
    }

    /**
     * Builds one camera's description: the side it faces and its sensor orientation in degrees.
     */
    private static Camera.CameraInfo info(int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        return info;
    }

    /**
     * create() runs onCreate, which must already have made recordTimer. That timer is cancelled
     * and replaced by a StepTimer before start and resume, so every periodic task scheduled
     * afterwards waits for the test. The controller is returned so that tests can pause the
     * screen.
     */
    private static ActivityController<CameraAppCameraScreen> controller() {
        Intent intent = new Intent(TestSupport.app(), CameraAppCameraScreen.class);
        ActivityController<CameraAppCameraScreen> c = Robolectric.buildActivity(CameraAppCameraScreen.class, intent).create();
        c.get().recordTimer.cancel();
        c.get().recordTimer = new StepTimer();
        c.start().postCreate(null).resume().visible();
        TestSupport.idle();
        return c;
    }

    private static CameraAppCameraScreen start() {
        return controller().get();
    }

    /** A finger down and up at the middle of a button, through the window as the screen gets it. */
    private static void press(View view) {
        // The location in the window plus half the view's size gives the button's centre in window
        // coordinates, which is what dispatching on the root view needs.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event follows 50 ms after the down at the same point: a short tap that the button
        // handles as a press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger down at (x, y) of the preview, with a contact of the given size, through the window. */
    private static void tap(View view, float x, float y, float major, float minor) {
        // Only a down event is sent. It carries touchMajor and touchMinor so the screen can size
        // the focus area from the contact. x and y are shifted by the preview's position in the
        // window, so callers pass coordinates within the preview.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        MotionEvent.PointerProperties p = new MotionEvent.PointerProperties();
        p.id = 0;
        p.toolType = MotionEvent.TOOL_TYPE_FINGER;
        MotionEvent.PointerCoords c = new MotionEvent.PointerCoords();
        c.x = at[0] + x;
        c.y = at[1] + y;
        c.touchMajor = major;
        c.touchMinor = minor;
        c.pressure = 1;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1,
                new MotionEvent.PointerProperties[]{p}, new MotionEvent.PointerCoords[]{c}, 0, 0, 1, 1, 0, 0, 0, 0));
    }
}
