/*
 * Orders a tree of items for traversal. layoutItems gathers accepted items depth-first through
 * collectAndFilterItems, groups them into rows whose vertical ranges overlap, and sorts the rows
 * and then the items within each row. An element with the RECURSIVE flag is not flattened.
 * collectAndFilterItems calls layoutItems on its children and stores that separate result in a
 * ChildrenCache under the element's key. After the final sort, layoutItems splices each cached
 * list in after its owner. Each layoutItems call has its own cache, so nested results are spliced
 * only at the level that produced them.
 */
package hype;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

// Orders items into rows by vertical overlap, then sorts each row by layout direction
public abstract class ItemLayout {

    /**
     * Index 0 is used for right-to-left layouts and index 1 otherwise; each entry wraps a SortKey
     * in two KeyComparator layers.
     */
    public static final Comparator[] sortComparators = {
        new KeyComparator(new KeyComparator(SortKey.TOP, (byte) 0), (byte) 1),
        new KeyComparator(new KeyComparator(SortKey.BOTTOM, (byte) 0), (byte) 1)
    };

    public static final ItemSorter sharedHelper = new ItemSorter((byte) 14);

    // The suspending layout that LayoutContinuation re-enters; its state machine is not in the
    // tree: a resumed call finishes with the value it was resumed with.
    public Object layout(Object argument, LayoutContinuation continuation) {
        return continuation.result;
    }

    // Collects the accepted items below the given ones, groups them into rows and returns them sorted
    public static final ArrayList layoutItems(ItemOwnerRef parent, ConnectionOwner filterPredicate,
                                              ConnectionOwner collapsePredicate, List sourceItems) {
        var defaultCache = ChildrenCacheDefaults.instance;
        var childWrappers = new ArrayList<>();
        var childrenCache = new ChildrenCache();
        for (var i = 0; i < sourceItems.size(); i++) {
            collectAndFilterItems((ItemOwnerRef) sourceItems.get(i), childWrappers, filterPredicate,
                    collapsePredicate, childrenCache);
        }

        final var isRtl = parent.config.direction == LayoutDirection.Rtl;

        // The capacity is only a guess that every row holds about two items.
        var bundles = new ArrayList<BundlePair>(childWrappers.size() / 2);
        // The first item always opens a row, since no bundle exists yet to merge into.
        for (var outerIndex = 0; outerIndex <= LauncherHelpers.getLastIndex(childWrappers); outerIndex++) {
            var anchor = (ItemOwnerRef) childWrappers.get(outerIndex);

            var layoutInserted = false;
            if (outerIndex != 0) {
                var anchorTop = anchor.bounds().top;
                var anchorBottom = anchor.bounds().bottom;
                // An item of zero or negative height never merges and always gets its own row.
                var isHollow = anchorTop >= anchorBottom;

                for (var innerIndex = 0; innerIndex <= LauncherHelpers.getLastIndex(bundles); innerIndex++) {
                    var bundleBounds = (Bounds) bundles.get(innerIndex).bounds;
                    var bundleTop = bundleBounds.top;
                    var bundleBottom = bundleBounds.bottom;

                    // Rows merge only on strictly positive vertical overlap. For anchor 10..30 and
                    // row 20..50, max 20 < min 30, so it joins. For anchor 30..40 and row 10..30,
                    // 30 < 30 fails, so edges that only touch stay apart.
                    if (isHollow || bundleTop >= bundleBottom
                            || !(Math.max(anchorTop, bundleTop) < Math.min(anchorBottom, bundleBottom))) {
                        continue;
                    }

                    // The row's vertical range shrinks to the intersection, so in the example
                    // above it becomes 20..30. Left is clamped to at least 0, and right is kept,
                    // because the minimum with infinity returns it.
                    var merged = new Bounds(Math.max(bundleBounds.left, 0.0f), Math.max(bundleBounds.top, anchorTop),
                            Math.min(bundleBounds.right, Float.POSITIVE_INFINITY), Math.min(bundleBottom, anchorBottom));
                    // The pair is rebuilt around the same items list, so the add below lands in
                    // the row just stored. The break means the first overlapping row wins.
                    bundles.set(innerIndex, new BundlePair(merged, bundles.get(innerIndex).items));
                    ((List) bundles.get(innerIndex).items).add(anchor);
                    layoutInserted = true;
                    break;
                }
            }
            if (!layoutInserted) {
                var anchorBounds = anchor.bounds();
                var firstBundleItem = LauncherHelpers.newArrayList(new ItemOwnerRef[]{anchor});
                bundles.add(new BundlePair(anchorBounds, firstBundleItem));
            }
        }

        ListSorts.sort(bundles, SortKey.SPAN);

        // Row comparator is picked by layout direction
        var sortedItems = new ArrayList();
        // Each row is sorted with the comparator for the current direction and appended in row
        // order.
        final var spatialCompare = sortComparators[isRtl ? 0 : 1];

        for (var rowIndex = 0; rowIndex < bundles.size(); rowIndex++) {
            var bundle = (BundlePair) bundles.get(rowIndex);
            ListSorts.sort((List) bundle.items, spatialCompare);
            sortedItems.addAll((Collection) bundle.items);
        }

        ListSorts.sort(sortedItems, new ItemOrderComparator((byte) 8));

        // Splice each cached sub-list in after its owner; the owner stays only if the collapse predicate accepts it
        var expandIndex = 0;
        // The bound is re-read on each pass because splicing changes the list size.
        while (expandIndex <= LauncherHelpers.getLastIndex(sortedItems)) {
            var childrenForItem = (List) childrenCache.get(((ItemOwnerRef) sortedItems.get(expandIndex)).key);
            if (childrenForItem != null) {
                // Example: with [A, B] and cached [a1, a2] for A, if the predicate accepts A the
                // list becomes [A, a1, a2, B]. If it rejects A, A is removed and the list becomes
                // [a1, a2, B]. Either way the index then skips past the inserted children.
                if (!((Boolean) collapsePredicate.test(sortedItems.get(expandIndex)))) {
                    sortedItems.remove(expandIndex);
                } else {
                    expandIndex++;
                }
                sortedItems.addAll(expandIndex, childrenForItem);
                expandIndex += childrenForItem.size();
            } else {
                expandIndex++;
            }
        }

        return sortedItems;
    }

    // Adds the element if accepted, then walks its children; expanded elements get their own sorted sub-list
    public static final void collectAndFilterItems(ItemOwnerRef element, ArrayList destination,
                                                   ConnectionOwner filterPredicate, ConnectionOwner collapsePredicate,
                                                   ChildrenCache childrenCache) {
        // A missing RECURSIVE flag counts as not expanded.
        final Object flag = element.properties.settings.getFlag(AccessibilityKeys.RECURSIVE);
        final boolean isExpanded = (Boolean) (flag == null ? Boolean.FALSE : flag);
        // An expanded element needs only the filter to be added; any other element must pass both
        // predicates.
        if ((isExpanded || ((Boolean) collapsePredicate.test(element)).booleanValue())
                && ((Boolean) filterPredicate.test(element)).booleanValue()) {
            destination.add(element);
        }

        // The children of an expanded element are kept out of destination and out of the parent's
        // rows. Their list is reached only if an item with this key ends up in the parent's
        // output.
        if (isExpanded) {
            List<ItemOwnerRef> subLayout = layoutItems(element, filterPredicate, collapsePredicate,
                    ItemOwnerRef.childrenOf(7, element));
            childrenCache.put(element.key, subLayout);
        } else {
            // The children of a non-expanded element are flattened into the same destination,
            // depth-first, so they take part in the parent's row grouping.
            List<ItemOwnerRef> directChildren = ItemOwnerRef.childrenOf(7, element);
            for (var idx = 0; idx < directChildren.size(); idx++) {
                collectAndFilterItems(directChildren.get(idx), destination, filterPredicate, collapsePredicate,
                        childrenCache);
            }
        }
    }
}
