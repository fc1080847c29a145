// Stand-in for Compose runtime's Updater.set and mutableStateOf (renamed into hype): the modifier set on a node is kept by the composer.
package hype;

public final class Composers {
    private Composers() {
    }

    public static void set(Object setter, ActionRequest composer, Object value) {
        composer.update(value, setter == LayoutNodes.SET_MODIFIER ? NodeProps.modifierSetter : setter);
    }

    // The node's setters are applied; the one-pass composer builds no node.
    public static void finishSetup(ActionRequest composer) {
    }

    public static ValueHolder3 boxBoolean(Boolean value) {
        return StateFactory.mutableStateOf(value);
    }
}
