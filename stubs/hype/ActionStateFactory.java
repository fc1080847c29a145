// Stand-in for Compose's columnMeasurePolicy (renamed into hype).
package hype;

public final class ActionStateFactory {
    private ActionStateFactory() {
    }

    public static ActionState create(Object arrangement, boolean propagate) {
        return new ActionState();
    }
}
