// Stand-in for Kotlin's collectionSizeOrDefault (renamed into hype): a collection's size, else the default.
package hype;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
