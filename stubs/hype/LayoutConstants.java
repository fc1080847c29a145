// Stand-in for Compose UI's Alignment.Companion and ComposeUiNode setters (renamed into hype).
package hype;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutConstants {
    public static final BiasedAlignment topStartAlignment = new BiasedAlignment(-1.0f, -1.0f);
    public static final BiasedAlignment centerAlignment = new BiasedAlignment(0.0f, 0.0f);
    public static final BiasedAlignment boxAlignment = topStartAlignment;
    public static final BiasedAlignment DEFAULT_ALIGNMENT = topStartAlignment;

    // The node setters; the one-pass stand-in builds no nodes, so they set nothing.
    public static final Function2<Object, Object, Unit> setMeasurePolicy = (node, value) -> Unit.INSTANCE;
    /**
     * Compose's ComposeUiNode setters assign the value to the matching property of the node; each
     * one here leaves both arguments untouched.
     */
    public static final Function2<Object, Object, Unit> setLocalMap = (node, value) -> Unit.INSTANCE;
    public static final Function2<Object, Object, Unit> setKeyHash = (node, value) -> Unit.INSTANCE;
    public static final Function2<Object, Object, Unit> setModifier = (node, value) -> Unit.INSTANCE;
    public static final Function2<Object, Object, Unit> SET_POLICY = setMeasurePolicy;
    public static final Function2<Object, Object, Unit> SET_LOCALS = setLocalMap;
    public static final Function2<Object, Object, Unit> SET_KEY_HASH = setKeyHash;
    public static final Function2<Object, Object, Unit> SET_MODIFIER = setModifier;

    private LayoutConstants() {
    }
}
