/*
 * Presents j as a SortedSet that shows only the elements k.k accepts. The comparator and range
 * views come from j, and each range view is wrapped in a new l11 with the same test. first and
 * last search for the nearest accepted element.
 */
package com.google.android.gms.internal.ads;

import java.util.Comparator;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;

public final class l11 extends j11 implements SortedSet {
    public l11(Set set, ky0 predicate) {
        super(set, predicate);
    }

    @Override // java.util.SortedSet
    public final Comparator comparator() {
        return ((SortedSet) this.j).comparator();
    }

    @Override // java.util.SortedSet
    public final Object first() {
        Iterator it = this.j.iterator();
        // These getClass calls throw NullPointerException before the scan starts if the iterator
        // or the test is null.
        it.getClass();
        ky0 predicate = this.k;
        predicate.getClass();
        while (it.hasNext()) {
            Object next = it.next();
            if (predicate.k(next)) {
                return next;
            }
        }
        // Reached when no element passes, including when j is empty.
        throw new NoSuchElementException();
    }

    @Override // java.util.SortedSet
    public final SortedSet headSet(Object obj) {
        return new l11(((SortedSet) this.j).headSet(obj), this.k);
    }

    @Override // java.util.SortedSet
    public final Object last() {
        SortedSet sortedSet = (SortedSet) this.j;
        while (true) {
            // Each pass tests the largest remaining element and, if it is rejected, narrows to the
            // elements strictly below it. When none pass, last on the emptied view throws
            // NoSuchElementException.
            Object last = sortedSet.last();
            if (this.k.k(last)) {
                return last;
            }
            sortedSet = sortedSet.headSet(last);
        }
    }

    @Override // java.util.SortedSet
    public final SortedSet subSet(Object obj, Object obj2) {
        return new l11(((SortedSet) this.j).subSet(obj, obj2), this.k);
    }

    @Override // java.util.SortedSet
    public final SortedSet tailSet(Object obj) {
        return new l11(((SortedSet) this.j).tailSet(obj), this.k);
    }
}
