// Stand-in for Compose's Box with no content (renamed into hype): nothing is laid out or drawn.
package hype;

public final class EmptyBox {
    private EmptyBox() {
    }

    public static void show(ExecutorHandle modifier, UpdateRequest composer, int changed, int defaults) {
    }
}
