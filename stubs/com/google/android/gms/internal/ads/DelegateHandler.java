// Stand-in for Google Play services: the handler made for one target kind of its owner.
package com.google.android.gms.internal.ads;

import app.handlers.HandlerBase;

public final class DelegateHandler extends HandlerBase {
    public final Object owner;
    public final int kind;

    public DelegateHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
