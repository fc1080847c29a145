package hype;

/** The palette bar's content: its three segments in the colours loaded for them (the stand-in composer draws nothing). */
public final class SegmentContentLambda implements TriFunction {
    public final ObservableValue first;
    public final ObservableValue second;
    public final ObservableValue third;
    public final byte kind;

    public SegmentContentLambda(ObservableValue first, ObservableValue second, ObservableValue third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        first.getValue();
        second.getValue();
        third.getValue();
        return Unit.INSTANCE;
    }
}
