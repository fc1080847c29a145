/*
 * Builds a table from LifecycleEvent ordinals to fixed case numbers 1 through 7, so switch
 * statements over LifecycleEvent can branch on stable numbers even if constant ordinals shift.
 */
package hype;

public abstract class LifecycleEventSwitchMap {

    // Maps LifecycleEvent ordinals to the case indices used by switch statements.
    public static final int[] $SwitchMap$hype$LifecycleEvent;

    static {
        // Sized by the live constant count; any ordinal left unassigned stays 0, which matches no
        // case.
        int[] iArr = new int[LifecycleEvent.values().length];
        // Each assignment is guarded on its own, so a constant absent at runtime leaves only its
        // slot at 0 and the rest still fill.
        try {
            iArr[LifecycleEvent.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LifecycleEvent.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LifecycleEvent.ON_STOP.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LifecycleEvent.ON_DESTROY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[LifecycleEvent.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$hype$LifecycleEvent = iArr;
    }
}
