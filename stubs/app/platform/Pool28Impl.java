// Stand-in for the API 28 variant of a Google Mobile Ads SDK internal (see app.runtime.ExecutorPool).
package app.platform;

import app.runtime.ExecutorPool;

public class Pool28Impl extends ExecutorPool {

    public Pool28Impl(int size) {
        super(size);
    }
}
