/*
 * Each c call builds a new co0 from the value a supplies, the shared lv.a, the Context from b as
 * zy, and the constant 3.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oo0 implements tj1 {
    public final bk1 b;
    public final bk1 a;

    public oo0(xj1 provider, zy contextProvider) {
        this.a = provider;
        this.b = contextProvider;
    }

    @Override
    public final Object c() {
        lu dependency = (lu) this.a.c();
        kv sharedInstance = lv.a;
        zr0.b1(sharedInstance);
        Context context = ((zy) this.b).a();
        return new co0(dependency, sharedInstance, context, 3);
    }
}
