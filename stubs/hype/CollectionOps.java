// Stand-in for Kotlin's Collection.plus(element) under the name the renaming gave it; the work is kotlin-stdlib's.
package hype;

import java.util.Collection;
import java.util.List;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static List append(Collection items, Object item) {
        return kotlin.collections.CollectionsKt.plus(items, item);
    }
}
