// Stand-in for a Google Mobile Ads SDK internal that AppComponents creates; nothing reads it, so it keeps no state.
package app.platform;

public class StateStore {

    public StateStore() {
    }
}
