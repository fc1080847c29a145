// Stand-in for merged Compose statics (renamed into hype): rememberCoroutineScope, Canvas, padding, LaunchedEffect. Only the members the launcher calls.
package hype;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class ActionGroupE {
    // A composable body whose content was not kept; it draws nothing.
    public static final Lambda2 SECOND = (composer, changed) -> KotlinUnit.INSTANCE;

    private ActionGroupE() {
    }

    // A scope on the main thread for work that a click starts.
    /** Throws unless 0 <= index < size. */
    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static TaskScope createCoroutineScope(UpdateRequest composer) {
        CoroutineContext context = SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());
        return () -> context;
    }

    // Canvas: the stand-in draws nothing.
    public static void drawCanvas(ModifierChain modifier, ValueCallback onDraw, UpdateRequest composer, int changed) {
    }

    public static ModifierChain padding(ModifierChain modifier, float all) {
        return modifier;
    }

    // LaunchedEffect: the one-pass composition has no lifetime to run the effect in, so it is not started.
    public static void launchEffect(SuspendBlock block, UpdateRequest composer, Object key) {
    }

    // Button labels (the primary and secondary text) whose content was not kept; they draw nothing.
    public static final TriFunction primary = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    public static final TriFunction secondary = (rowScope, composer, changed) -> UnitValue.INSTANCE;

    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind14 = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind22 = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForDefaultKind = (rowScope, composer, changed) -> UnitValue.INSTANCE;

    // A composable of a client host in a window whose body was not kept: the one-pass composer draws nothing.
    public static void apply(ClientHost host, ActionWindow window, ActionRequest composer, int changed) {
    }

    // spring(dampingRatio, stiffness, visibilityThreshold) with its defaults mask: bit 1 takes damping 1,
    // bit 2 stiffness 1500, bit 4 no threshold.
    public static InterpolatorSpec createSpec(float dampingRatio, float stiffness, Object threshold, int defaultsMask) {
        return new InterpolatorSpec((defaultsMask & 1) != 0 ? 1f : dampingRatio,
                (defaultsMask & 2) != 0 ? 1500f : stiffness, (defaultsMask & 4) != 0 ? null : threshold);
    }

    // Padding, alignment and the column scope's alignment: the modifier is kept, nothing is laid out.
    public static UiModifier createPadding(UiModifier modifier, float horizontal, float vertical) {
        return modifier;
    }

    public static UiModifier textPadding(UiModifier modifier, float all) {
        return modifier;
    }

    public static UiModifier paddingFor(UiModifier modifier, ItemKey scope) {
        return modifier;
    }

    public static UiModifier combineAlignment(UiModifier modifier, Object insets, boolean consume) {
        return modifier;
    }

    public static Object readLocals(ActionRequest composer) {
        return composer.currentLocals();
    }

    // A switch row: a clickable node whose click hands the switch's new state to onChange.
    public static void switchRow(String label, boolean checked, UiModifier modifier, boolean disabled,
            ValueHandler onChange, ActionRequest composer, int changed, int defaults) {
        Action2 toggle = new Action2() {
            @Override
            public Object invoke() {
                return onChange.apply(!checked);
            }
        };
        composer.update(Clickables.clickable(ShapeKind.DEFAULT, disabled, label, toggle, 15), NodeProps.modifierSetter);
    }

    // LaunchedEffect under another name (block, key): not started, as launchEffect.
    public static void configure(Function2 block, UpdateRequest composer, Object key) {
    }
}
