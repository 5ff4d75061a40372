// Stand-in for the API 24 variant of a Google Mobile Ads SDK internal (see app.runtime.ExecutorPool).
package app.platform;

import app.runtime.ExecutorPool;

public class Pool24Impl extends ExecutorPool {

    public Pool24Impl(int size) {
        super(size);
    }
}
