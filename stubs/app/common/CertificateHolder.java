// Stand-in for Google Play services' certificate data binder: serves a signing certificate's bytes
// and their hash (Arrays.hashCode of the bytes) through app.auth.CallbackStub.
package app.common;

import app.auth.CallbackStub;

import java.util.Arrays;

public abstract class CertificateHolder extends CallbackStub {
    public final int hash;

    public CertificateHolder(byte[] certificateBytes) {
        super("com.google.android.gms.common.internal.ICertData", 0);
        this.hash = Arrays.hashCode(certificateBytes);
    }

    public abstract byte[] getCertificateBytes();
}
