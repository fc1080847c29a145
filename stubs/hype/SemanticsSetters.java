// Stand-in for Compose UI's semantics property setters (renamed into hype): no semantics tree in the stand-in, so nothing is set.
package hype;

public final class SemanticsSetters {
    private SemanticsSetters() {
    }

    public static void setTriState(NodeProperties receiver, TriState state) {
    }

    public static void setMarker(NodeProperties receiver, Object marker) {
    }

    public static void setStateValue(NodeProperties receiver, StateValue value) {
    }

    public static void setAction(NodeProperties receiver, NodeCallback action) {
    }
}
