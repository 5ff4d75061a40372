// Stand-in for a Google Mobile Ads SDK internal listener binder interface, handed over by ll.O2.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface cl extends IInterface {
}
