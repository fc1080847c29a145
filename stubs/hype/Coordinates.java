// Stand-in for Compose UI's LayoutCoordinates (renamed into hype): offsets are packed x bits high, y bits low.
package hype;

public interface Coordinates {
    long localToWindow(long offset);

    // Width in the high 32 bits, height in the low ones.
    long getSize();

    // To the root's coordinates: the root fills the window here.
    default long mapOffset(long offset) {
        return localToWindow(offset);
    }
}
