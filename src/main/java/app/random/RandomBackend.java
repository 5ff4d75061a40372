/*
 * Base for int generators with two shared instances; the serializable one forwards to the default.
 */
package app.random;

public abstract class RandomBackend {
    public static final SerializableRandom SERIALIZABLE_INSTANCE = new SerializableRandom();
    public static final RandomBackend DEFAULT_INSTANCE = x6.c_2.a.b();

    public abstract int nextBits();

    public abstract int nextInt();
}
