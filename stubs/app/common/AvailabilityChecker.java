// Stand-in for Google Play services' availability checker, passed to clients as one shared instance.
package app.common;

public final class AvailabilityChecker {
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    private AvailabilityChecker() {
    }
}
