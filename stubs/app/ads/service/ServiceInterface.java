// Stand-in for a Google Mobile Ads SDK internal service binder interface; ServiceProxy adds no calls.
package app.ads.service;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
