package hype;

/**
 * Kind 4: restart lambda of DeviceUtils.EmptyStatePlaceholder. Kind 0: the node setter of the
 * composite key hash (the one-pass composer keeps no nodes, so it sets nothing).
 */
public final class PlaceholderLambda implements NodeSetter {
    private final int changed;
    private final byte kind;

    public PlaceholderLambda(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerOrNode, Object value) {
        if (kind == 4) {
            DeviceUtils.EmptyStatePlaceholder(changed | 1, (ActionRequest) composerOrNode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
