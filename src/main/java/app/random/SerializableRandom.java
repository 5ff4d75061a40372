/*
 * RandomBackend that keeps no state and forwards both calls to RandomBackend.DEFAULT_INSTANCE on
 * each call.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomBackend implements Serializable {

    @Override
    public final int nextInt() {
        return RandomBackend.DEFAULT_INSTANCE.nextInt();
    }

    @Override
    public final int nextBits() {
        return RandomBackend.DEFAULT_INSTANCE.nextBits();
    }
}
