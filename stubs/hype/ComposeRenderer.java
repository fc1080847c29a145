// Stand-in for Compose's LazyColumn (renamed into hype): only the members the launcher calls.
package hype;

public final class ComposeRenderer {
    private ComposeRenderer() {
    }

    // LazyColumn: items are composed only when laid out, and the stand-in lays out nothing.
    public static void render(ExecutorHandle modifier, Object state, Object padding, Object arrangement,
            Object alignment, Object fling, boolean userScroll, Object overscroll, ContentBlock content,
            ActionRequest composer, int changed, int defaults) {
    }

    // Offset packing: x in the high 32 bits, y in the low 32 bits, as float bits.
    /** Draws an animating item's layer into the scope; the stand-in draws nothing. */
    public static void render(ContentDrawScope scope, ItemRef item) {
    }

    public static long pack(Position position) {
        return ((long) Float.floatToRawIntBits(position.x) << 32) | (Float.floatToRawIntBits(position.y) & 0xFFFFFFFFL);
    }
}
