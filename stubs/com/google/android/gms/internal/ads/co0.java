// Stand-in for a Google Mobile Ads SDK internal that oo0 builds from its dependencies; nothing
// reads it, so it keeps no state.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class co0 {

    public co0(lu dependency, kv shared, Context context, int kind) {
    }
}
