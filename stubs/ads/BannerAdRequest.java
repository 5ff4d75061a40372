// Stand-in for the Google Mobile Ads SDK: an ad request (banner or interstitial) made from an
// AdRequestBuilder. It only holds the builder's extras.
package ads;

import android.os.Bundle;

public class BannerAdRequest {

    public final Bundle extras;

    public BannerAdRequest(AdRequestBuilder builder) {
        this.extras = new Bundle(builder.extras);
    }
}
