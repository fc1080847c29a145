// Stand-in for androidx.core.util.ObjectsCompat (an AAR, renamed into hype): hands on to java.util.Objects.
package hype;

import java.util.Objects;

public final class ObjectsCompat {
    private ObjectsCompat() {
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static int hash(Object... values) {
        return Objects.hash(values);
    }
}
