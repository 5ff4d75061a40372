// Stand-in for a Google Mobile Ads SDK internal: the provider of the context (a() and c() return it).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zy implements bk1 {
    public final Context context;

    public zy(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    @Override
    public Object c() {
        return a();
    }
}
