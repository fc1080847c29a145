package hype;

// Collection helpers; Kotlin's stdlib does the work.
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    // The size of a Collection, or the default for any other Iterable.
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
