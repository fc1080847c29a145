// Stand-in for Compose's Updater.set of the composite key hash (renamed into hype): only the members the launcher calls.
package hype;

public final class KeyHashes {
    private KeyHashes() {
    }

    // Sets the composite key hash on the node being built.
    public static void apply(int keyHash, ActionRequest composer, PlaceholderLambda setter, ActionRequest same) {
        composer.update(keyHash, setter);
    }
}
