// Stand-in for Google Play services' callback adapters (several merged, chosen by kind): wraps a
// client's listener for the base client.
package app.adapters;

public final class CallbackAdapter {
    public final int kind;
    public final Object listener;

    public CallbackAdapter(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
