// Stand-in for a Google Mobile Ads SDK internal: a predicate (k = accepts the element).
package com.google.android.gms.internal.ads;

public interface ky0 {
    boolean k(Object element);
}
