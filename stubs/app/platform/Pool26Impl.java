// Stand-in for the API 26 variant of a Google Mobile Ads SDK internal (see app.runtime.ExecutorPool).
package app.platform;

import app.runtime.ExecutorPool;

public class Pool26Impl extends ExecutorPool {

    public Pool26Impl(int size) {
        super(size);
    }
}
