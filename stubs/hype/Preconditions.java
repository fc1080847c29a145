// Stand-in for Compose's precondition helpers: only the members the launcher calls.
package hype;

public final class Preconditions {
    private Preconditions() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }

    // LazyLayoutPinnableItem: runs the item's content once; pinning has no effect in one pass.
    public static void render(Object key, int index, Object pinnedItems, Object content, ActionRequest composer, int changed) {
        if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        }
    }
}
