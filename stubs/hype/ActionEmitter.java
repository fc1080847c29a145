// Stand-in for Compose runtime's Updater.set (renamed into hype): the modifier set on a node is kept by the composer.
package hype;

public final class ActionEmitter {
    private ActionEmitter() {
    }

    public static void put(NodeSetter setter, ActionRequest composer, Object value) {
        composer.update(value, setter);
    }

    public static void finish(ActionRequest composer) {
    }
}
