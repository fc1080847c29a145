// Stand-in for a Compose UI text layout result (renamed into hype): the heights it measured.
package hype;

public final class MeasuredStyle {
    public final float[] values;

    public MeasuredStyle(float[] values) {
        this.values = values;
    }

    public float getValue(int index) {
        return values[index];
    }
}
