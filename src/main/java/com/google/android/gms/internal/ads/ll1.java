/*
 * Keeps the given Context and returns wt1.a applied to it on every a_5 call.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ll1 implements ry0 {
    public final Context j;

    public ll1(Context context) {
        this.j = context;
    }

    @Override
    public final Object a_5() {
        return wt1.a(this.j);
    }
}
