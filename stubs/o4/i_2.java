// Stand-in for kotlin-stdlib's internal thread-local storage of its fallback random (not public
// API): each thread gets its own java.util.Random. Kind 9 is the only kind callers create.
package o4;

import java.util.Random;

public final class i_2 extends ThreadLocal<Object> {

    public i_2(int kind) {
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
