// Stand-in for Google Play services' null-safe equality helper.
package app.util;

public final class EqualityUtil {

    private EqualityUtil() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
