// Stand-in for a Google Mobile Ads SDK internal that AppComponents creates (and, by API level, its
// Pool*Impl variants); nothing reads it, so it keeps no state.
package app.runtime;

public class ExecutorPool {

    public ExecutorPool(int size) {
    }

    public ExecutorPool(int size, String name) {
    }
}
