// Stand-in for Compose's Alignment (renamed into hype): only the members the launcher calls.
package hype;

public final class RowAlignment {
    public final float bias;

    public RowAlignment(float bias) {
        this.bias = bias;
    }
}
