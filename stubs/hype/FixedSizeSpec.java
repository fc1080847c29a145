// Stand-in for Compose UI's size modifier (renamed into hype): a fixed width and height in pixels.
package hype;

public final class FixedSizeSpec implements ModifierChain {
    public final int width;
    public final int height;

    public FixedSizeSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
