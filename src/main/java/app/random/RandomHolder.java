/*
 * Hands out the Random held by an i_2 built with 9, throwing NullPointerException when that value
 * is null.
 */
package app.random;

import java.util.Random;

import o4.i_2;

public final class RandomHolder extends RandomSource {
    public final i_2 holder = new i_2(9);

    @Override
    public final Random getRandom() {
        Object obj = holder.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
