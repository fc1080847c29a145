// Stand-in for Compose UI's Measurable (renamed into hype): measured under constraints, it gives the placeable.
package hype;

public interface LayoutMeasurable extends MeasurableChild {
    Position2 getPositionAt(long constraints);
}
