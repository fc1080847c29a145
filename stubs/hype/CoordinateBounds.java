// Stand-in for Compose's boundsInWindow (renamed into hype): a layout's box in window coordinates.
package hype;

public final class CoordinateBounds {
    private CoordinateBounds() {
    }

    public static RectBounds compute(Coordinates coordinates, boolean clipBounds) {
        long topLeft = coordinates.localToWindow(0L);
        long size = coordinates.getSize();
        float left = Float.intBitsToFloat((int) (topLeft >>> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        return new RectBounds(left, top, left + (int) (size >>> 32), top + (int) size);
    }
}
