// Stand-in for Compose UI's ComposeUiNode setters and alignments (renamed into hype): only the members the launcher calls.
package hype;

public final class LayoutNodes {
    public static final StringSetValue STRING_SET_VALUE = new StringSetValue("CenterHorizontally");
    public static final StringSetValue START_VALUE = new StringSetValue("Start");
    public static final RowAlignment BOX_ALIGNMENT = new RowAlignment(-1f);
    public static final NodeSetter SET_MEASURE_POLICY = (node, value) -> kotlin.Unit.INSTANCE;
    public static final NodeSetter SET_LOCALS = (node, value) -> kotlin.Unit.INSTANCE;
    public static final StateHolder SET_KEY_HASH = new StateHolder();
    public static final NodeSetter SET_MODIFIER = NodeProps.modifierSetter;

    private LayoutNodes() {
    }
}
