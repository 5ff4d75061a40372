// Stand-in for Google Play services' OAuth scope: the scope's URI.
package com.google.android.gms.common.api;

public final class Scope {
    public final String uri;

    public Scope(String uri) {
        // This takes any URI, even a null or empty one, but the Play services Scope rejects a null
        // or empty URI.
        this.uri = uri;
    }
}
