package app.constants;

import android.os.Environment;

/** Storage paths of the app. */
public final class AppConstants {

    /** The external storage root, with a trailing slash. */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

    /** The shared Pictures folder under the storage root, with a trailing slash. */
    public static final String STORAGE_PATH = ROOT_PATH + Environment.DIRECTORY_PICTURES + "/";

    /**
     * The app's folder, where photos and videos are saved: the Pictures folder plus the value of
     * the string canadacamerafilenames, without a trailing slash.
     */
    public static final String DIRECTORY = STORAGE_PATH + "HDZoomCamera";
}
