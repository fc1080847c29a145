// Stand-in for merged Compose Material statics (renamed into hype): only the members the launcher calls. Nothing is drawn.
package hype;

import kotlin.jvm.functions.Function2;

public final class ActionRunner {
    private ActionRunner() {
    }

    // The class a contextual descriptor was captured for (kotlinx.serialization's getCapturedKClass); the tree's descriptors capture none.
    public static kotlin.reflect.KClass run(DecodeContext descriptor) {
        return null;
    }

    // A dialog: its content runs once, straight through; onDismiss is kept by the caller and never fired here.
    public static void runAction(Action2 onDismiss, Object modifier, boolean flag, Object properties, Object shape,
            Object colors, Object content, ActionRequest composer, int changed, int defaults) {
        if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    // A button: its content runs once, straight through (with no row scope); onClick is kept as its node's click.
    public static void run(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, ActionRequest composer, int changed, int defaults) {
        if (onClick instanceof kotlin.jvm.functions.Function0) {
            composer.nodeModifiers.add(new Clickables.ClickElement(new Action2() {
                @Override
                public Object invoke() {
                    return ((kotlin.jvm.functions.Function0) onClick).invoke();
                }
            }));
        }
        if (content instanceof TriFunction) {
            ((TriFunction) content).invoke(null, composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(null, composer, 0);
        } else if (content instanceof Function2) {
            ((Function2) content).invoke(composer, 0);
        }
    }

    // A button with one more style value (its border); as run.
    public static void run(Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border,
            Object padding, Object content, ActionRequest composer, int changed, int defaults) {
        run(onClick, modifier, enabled, shape, colors, padding, content, composer, changed, defaults);
    }

    // run under the name other callers use.
    public static void render(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object padding, Object content, Object composer, int changed, int defaults) {
        run(onClick, modifier, enabled, shape, colors, padding, content, (ActionRequest) composer, changed, defaults);
    }

    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind2 = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind3 = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind17 = (rowScope, composer, changed) -> UnitValue.INSTANCE;
    // A button label body (ComposableSingletons) whose content was not kept; it draws nothing.
    public static final TriFunction contentForKind18 = (rowScope, composer, changed) -> UnitValue.INSTANCE;

    // An emitted node under an applier that does not take it.
    public static void failNoApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    // AnnotatedString(text): the stand-in keeps the plain text.
    public static String create(Object text) {
        return String.valueOf(text);
    }

    // A content host (state, a constant, content) whose body was not kept: the one-pass stand-in runs the content once in place.
    public static void run(Object state, Object spec, ComposableBlock content, ActionRequest composer, int changed) {
        content.invoke(composer, changed >> 6 & 14);
    }

    // Modifier.combinedClickable(indication, onLongClick, onClick): the click is kept on the modifier; no long press comes.
    public static ExecutorHandle create(ExecutorHandle modifier, IndicationKind indication, Action2 onLongClick, Action2 onClick) {
        return modifier.then(new Clickables.ClickElement(onClick));
    }
}
