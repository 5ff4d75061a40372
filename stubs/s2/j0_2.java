// Stand-in for a library-internal object cache that R8 renamed; ObjectCache only creates it with
// its capacity.
package s2;

public final class j0_2 {
    public final int capacity;

    public j0_2(int capacity) {
        this.capacity = capacity;
    }
}
