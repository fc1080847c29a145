// Stand-in for Compose's mutableStateOf and Updater helpers (renamed into hype): only the members the launcher calls.
package hype;

public final class ActionGroupKeys {
    private ActionGroupKeys() {
    }

    // mutableStateOf
    public static StructEvent createState(Object value) {
        return new StructEvent(value);
    }

    // Updater.set: applies the setter to the current node with value.
    public static void updateNode(Object setter, ActionRequest composer, Object value) {
        composer.update(value, setter);
    }

    // Marks the node as attached; the one-pass stand-in has no node tree.
    public static void attachNode(ActionRequest composer) {
    }
}
