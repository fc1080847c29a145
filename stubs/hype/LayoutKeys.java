// Stand-in for Compose's ComposeUiNode setters and Alignment constants (renamed into hype): the keys NodeUpdater.set applies.
package hype;

public final class LayoutKeys {
    public static final HorizontalAlign START = new HorizontalAlign(-1f);
    public static final HorizontalAlign CENTER_HORIZONTALLY = new HorizontalAlign(0f);

    // Setters of a layout node's measure policy, composition locals, key hash and modifier.
    public static final Object SET_MEASURE_POLICY = LayoutConstants.setMeasurePolicy;
    public static final Object SET_LOCALS = LayoutConstants.setLocalMap;
    public static final Object SET_KEY_HASH = LayoutConstants.setKeyHash;
    public static final Object SET_MODIFIER = LayoutConstants.setModifier;

    private LayoutKeys() {
    }
}
