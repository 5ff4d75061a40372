// Stand-in for a Google Mobile Ads SDK internal provider type that oo0 takes for its lu dependency.
package com.google.android.gms.internal.ads;

public interface xj1 extends bk1 {
}
