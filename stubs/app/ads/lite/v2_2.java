// Stand-in for the Google Mobile Ads SDK: the request configuration as sent to the settings service.
package app.ads.lite;

import g3.p_2;

public final class v2_2 {
    public final p_2 configuration;

    public v2_2(p_2 configuration) {
        this.configuration = configuration;
    }
}
