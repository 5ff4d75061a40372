// Stand-in for a Google Mobile Ads SDK internal default policy object, shared as one instance.
package app.util;

public final class DefaultPolicy {
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    private DefaultPolicy() {
    }
}
