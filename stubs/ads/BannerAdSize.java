// Stand-in for the Google Mobile Ads SDK: a banner size in dp. The stand-in has no adaptive
// height table: an adaptive size is the asked width at the standard banner height.
package ads;

import android.content.Context;

public class BannerAdSize {

    /** Width of DEFAULT_SIZE: as wide as the screen. */
    public static final int FULL_WIDTH = -1;
    /** Height of DEFAULT_SIZE: picked by the SDK. */
    public static final int AUTO_HEIGHT = -2;

    public static final BannerAdSize BANNER = new BannerAdSize(320, 50);
    public static final BannerAdSize DEFAULT_SIZE = new BannerAdSize(FULL_WIDTH, AUTO_HEIGHT);

    public final int width;
    public final int height;

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize getAdaptiveSize(Context context, int width) {
        return new BannerAdSize(width, 50);
    }

    public static BannerAdSize getAdSize(Context context, int width) {
        return getAdaptiveSize(context, width);
    }
}
