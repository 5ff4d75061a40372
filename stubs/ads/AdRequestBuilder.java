// Stand-in for the Google Mobile Ads SDK: builds an ad request. The extras are only kept; no
// request is ever sent.
package ads;

import android.os.Bundle;

public class AdRequestBuilder {

    public final int kind;
    final Bundle extras = new Bundle();

    public AdRequestBuilder(int kind) {
        this.kind = kind;
    }

    public AdRequestBuilder addExtras(Bundle bundle) {
        extras.putAll(bundle);
        return this;
    }

    public AdRequestBuilder addNetworkExtras(Bundle bundle) {
        // Network extras are merged into the plain extras here; the Google Mobile Ads SDK keeps
        // them per adapter class.
        extras.putAll(bundle);
        return this;
    }
}
