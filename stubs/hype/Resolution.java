// Stand-in for Compose animation's AnimationVector (renamed into hype): a fixed-size vector of floats.
package hype;

public class Resolution {
    public final float[] values;

    public Resolution(float... values) {
        this.values = values;
    }
}
