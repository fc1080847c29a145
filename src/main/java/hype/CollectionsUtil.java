package hype;

// Collection helpers; Kotlin's stdlib does the work.
public final class CollectionsUtil {
    private CollectionsUtil() {
    }

    // The first item of a list, or null when it is empty (Kotlin's firstOrNull()).
    public static Object firstOrNull(java.util.List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    // The item of the list equal to value, or null when there is none.
    public static Object findFirst(int value, java.util.List list) {
        for (Object item : list) {
            if (item instanceof Number && ((Number) item).intValue() == value) {
                return item;
            }
        }
        return null;
    }

    // The last item of a list (Kotlin's last()); an empty list throws.
    public static Object checkedValue(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    // The first item of a list (Kotlin's first()); an empty list throws.
    public static Object checkedValueNonNull(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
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

    // A new mutable copy of the items (Kotlin's toMutableSet), keeping their order.
    public static java.util.Set toMutableSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }

    // A sorted copy of the items.
    public static java.util.List sortedCopy(java.util.Collection items, java.util.Comparator comparator) {
        java.util.ArrayList result = new java.util.ArrayList(items);
        java.util.Collections.sort(result, comparator);
        return result;
    }
}
