package hype;

// Collection helpers; Kotlin's stdlib does the work.
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    // The size of a Collection, or the default for any other Iterable.
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    // Each item mapped by the mapper, in order.
    public static java.util.List mapWith(Iterable items, Action1 mapper) {
        java.util.ArrayList result = new java.util.ArrayList(sizeOrDefault(items, 10));
        for (Object item : items) {
            result.add(mapper.execute(item));
        }
        return result;
    }
}
