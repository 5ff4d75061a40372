// Stand-in for Google Play services' certificate data binder interface.
package app.auth;

import android.os.IInterface;

public interface CertificateData extends IInterface {
}
