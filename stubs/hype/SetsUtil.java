// Stand-in for Kotlin's Set.minus(element) under the name the renaming gave it; the work is kotlin-stdlib's.
package hype;

import java.util.Set;

public final class SetsUtil {
    private SetsUtil() {
    }

    public static Set minus(Set items, Object item) {
        return kotlin.collections.SetsKt.minus(items, item);
    }
}
