// Stand-in for the API 30 variant of a Google Mobile Ads SDK internal (see app.runtime.ExecutorPool).
package app.platform;

import app.runtime.ExecutorPool;

public class Pool30Impl extends ExecutorPool {

    public Pool30Impl(int size) {
        super(size);
    }
}
