// Stand-in for Compose's Alignment.Horizontal (renamed into hype): a bias from -1 (start) to 1 (end).
package hype;

public final class HorizontalAlign {
    public final float bias;

    public HorizontalAlign(float bias) {
        this.bias = bias;
    }
}
