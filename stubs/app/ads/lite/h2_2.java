// Stand-in for the Google Mobile Ads SDK: runs initialization on an executor (kind 0 and 1 alike).
package app.ads.lite;

import android.content.Context;

public final class h2_2 implements Runnable {
    public final j2_2 manager;
    public final Context context;
    public final int kind;

    public h2_2(j2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void run() {
        manager.e(context);
    }
}
