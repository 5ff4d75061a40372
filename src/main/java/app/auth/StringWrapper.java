/*
 * Value object that wraps one string as ClientOptions. Two wrappers are equal when their strings
 * are equal, and EMPTY wraps null.
 */
package app.auth;

import app.api.ClientOptions;
import app.util.EqualityUtil;

import java.util.Arrays;

public final class StringWrapper implements ClientOptions {
    public static final StringWrapper EMPTY = new StringWrapper(null);
    public final String value;

    public StringWrapper(String str) {
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringWrapper)) {
            return false;
        }
        String str = ((StringWrapper) obj).value;
        String str2 = this.value;
        return EqualityUtil.areEqual(str2, str);
    }

    @Override
    public final int hashCode() {
        String str = this.value;
        // Arrays.hashCode over a one-element array gives 31 plus the string's hash, so EMPTY and
        // any other null-valued wrapper hash to 31.
        return Arrays.hashCode(new Object[]{str});
    }
}
