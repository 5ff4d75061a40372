// Stand-in for the User Messaging Platform consent SDK: a provider that makes its object once.
package t4;

import java.util.function.Supplier;

public final class q0_2 {
    private final Supplier<Object> factory;
    private Object value;

    public q0_2(Supplier<Object> factory) {
        this.factory = factory;
    }

    /** Makes the object on the first call and hands the same one out after. */
    public synchronized Object a_4() {
        if (value == null) {
            value = factory.get();
        }
        return value;
    }
}
