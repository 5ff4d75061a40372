// Stand-in for the Google Mobile Ads SDK: its executors (a: background, b: lightweight).
package r3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b_2 {
    public static final Executor a = Executors.newCachedThreadPool();
    public static final Executor b = Executors.newSingleThreadExecutor();
}
