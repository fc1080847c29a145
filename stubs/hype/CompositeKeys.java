// Stand-in for Compose UI's setCompositeKeyHash step (renamed into hype): the one-pass composer builds no node.
package hype;

public final class CompositeKeys {
    private CompositeKeys() {
    }

    public static void update(int keyHash, ActionRequest composer, Object setter, ActionRequest applier) {
    }
}
