package hype;

/** The palette bar's restart block: composes it again with the same changed flags. */
public final class ComposableRestarter implements BinaryFunction {
    public final int changed;
    public final byte kind;

    public ComposableRestarter(int changed, byte kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object value) {
        IconComposables.RenderSegmentedBar(FlagUtils.updateFlags(changed | 1), (ActionRequest) composer);
        return Unit.INSTANCE;
    }
}
