package hype;

/** Kind 1: draws the selection dot in the animated color and radius. */
public final class IndicatorDrawer implements ValueCallback {
    private final ObservableValue color;
    private final ObservableValue radius;
    public final byte kind;

    public IndicatorDrawer(ObservableValue color, ObservableValue radius, byte kind) {
        this.color = color;
        this.radius = radius;
        this.kind = kind;
    }

    // Called with the draw scope; the stand-in canvas never draws, so there is nothing to paint on.
    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
