/*
 * Binder interface with a single method, O2, that takes a cl argument.
 */
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface ll extends IInterface {
    void O2(cl listener);
}
