// Stand-in for Google Play services' account accessor binder interface.
package app.auth;

import android.os.IInterface;

public interface AccountAccessor extends IInterface {
}
