// Stand-in for the User Messaging Platform consent SDK: a form error.
package com.google.android.gms.internal.ads;

public final class fp0 {
    public final int code;
    public final String message;

    public fp0(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
