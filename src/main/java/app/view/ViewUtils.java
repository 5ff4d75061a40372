package app.view;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

/** Shared view state and sizing. */
public final class ViewUtils {

    /** Which rescan variant the share zoom screen runs after a delete (0 or any other). */
    public static int mode;

    /** Set to 1 once a gallery item has been opened. */
    public static int externalOpenFlag;

    /**
     * Sizes view to w by h of a 1080x1920 design, each side scaled to the screen: w 526 on a
     * 720 px wide screen gives 350.
     */
    public static void resizeView(Activity activity, View view, int w, int h) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = metrics.widthPixels * w / 1080;
        params.height = metrics.heightPixels * h / 1920;
        view.setLayoutParams(params);
    }
}
