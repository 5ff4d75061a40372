// Stand-in for a Google Mobile Ads SDK internal that AppComponents creates; nothing reads it, so it keeps no state.
package app.requests;

public class RequestQueue {

    public RequestQueue(int kind) {
    }
}
