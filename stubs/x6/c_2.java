// Stand-in for kotlin-stdlib's internal platform implementations (not public API): a holds the one
// instance, and b() gives the default platform random, backed by a thread-local java.util.Random.
package x6;

import app.random.RandomBackend;
import app.random.RandomHolder;

public final class c_2 {
    public static final c_2 a = new c_2();

    private c_2() {
    }

    public RandomBackend b() {
        return new RandomHolder();
    }
}
