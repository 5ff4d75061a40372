/*
 * Exposes one static j0_2 instance, created with argument 16 at class load.
 */
package app.pool;

import s2.j0_2;

public final class ObjectCache {

    public static final j0_2 cache = new j0_2(16);
}
