// Stand-in for a Google Mobile Ads SDK internal: a read-only view of a set (j) holding only the
// elements the predicate (k) accepts.
package com.google.android.gms.internal.ads;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class j11 extends AbstractSet {
    public final Set j;
    public final ky0 k;

    public j11(Set set, ky0 predicate) {
        this.j = set;
        this.k = predicate;
    }

    /** Walks the accepted elements in the set's own order. */
    @Override
    public Iterator iterator() {
        List accepted = new ArrayList();
        for (Object element : j) {
            if (k.k(element)) {
                accepted.add(element);
            }
        }
        return Collections.unmodifiableList(accepted).iterator();
    }

    @Override
    public int size() {
        int count = 0;
        for (Object element : j) {
            if (k.k(element)) {
                count++;
            }
        }
        return count;
    }
}
