/*
 * Orders files newest first by last-modified time. kind decides how each element is read: kind 3
 * wraps a String path in a File, and every other kind casts to File, so an element of the wrong
 * type throws ClassCastException.
 */
package sorting;

import java.io.File;
import java.util.Comparator;

/**
 * Newest first, by last-modified time. Kind 3 compares path strings (the share pager); kinds 2, 7
 * and 8 compare files (the creation lists). The owner, the screen that sorts, is not needed.
 */
public final class FileSortComparator implements Comparator<Object> {

    public final int kind;

    public FileSortComparator(int kind) {
        this.kind = kind;
    }

    public FileSortComparator(int kind, Object owner) {
        this(kind);
    }

    @Override
    public final int compare(Object first, Object second) {
        File firstFile = kind == 3 ? new File((String) first) : (File) first;
        File secondFile = kind == 3 ? new File((String) second) : (File) second;
        // The arguments are swapped to reverse the order: a file at time 200 sorts before one at
        // time 100, and a missing file, whose lastModified is 0, sorts last.
        return Long.compare(secondFile.lastModified(), firstFile.lastModified());
    }
}
