// Stand-in for Compose UI's DefaultIntrinsicMeasurable: a child measured for its min (1) or max (2)
// width (1) or height (2).
package hype;

public class IntrinsicChild implements MeasurableChild {
    public final MeasurableChild measurable;
    public final int minMax;
    public final int widthHeight;
    public final byte id;

    public IntrinsicChild(MeasurableChild measurable, int minMax, int widthHeight, byte id) {
        this.measurable = measurable;
        this.minMax = minMax;
        this.widthHeight = widthHeight;
        this.id = id;
    }
}
