package hype;

/**
 * A semantics property key (Compose's SemanticsPropertyKey) under its renamed name: the pager's
 * page-scroll actions. PREFERENCE_STORE and INT are page up and down, FLOAT and LONG_VALUE page
 * left and right.
 */
public final class StateKey {
    public static final StateKey PREFERENCE_STORE = new StateKey("PageUp");
    public static final StateKey INT = new StateKey("PageDown");
    public static final StateKey FLOAT = new StateKey("PageLeft");
    public static final StateKey LONG_VALUE = new StateKey("PageRight");

    public final String name;

    public StateKey(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "SemanticsPropertyKey: " + name;
    }
}
