/*
 * Holds process-wide static state: a counter, a connected flag and a shared lock object.
 */
package app.auth;

public abstract class ConnectionState {
    public static int count;
    public static boolean connected;
    public static final Object LOCK = new Object();
}
