// Stand-in for kotlin-stdlib's internal platform random base (not public API): every number comes
// from the java.util.Random that getRandom() returns.
package app.random;

import java.util.Random;

public abstract class RandomSource extends RandomBackend {

    public abstract Random getRandom();

    /** All 32 bits of the next int. */
    @Override
    public int nextBits() {
        // Kotlin's platform random takes a bit count and keeps only that many upper bits of the
        // int, but this takes no count.
        return getRandom().nextInt();
    }

    @Override
    public int nextInt() {
        return getRandom().nextInt();
    }
}
