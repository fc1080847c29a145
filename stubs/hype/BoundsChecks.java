// Stand-in for Compose's Rect.isEmpty (renamed into hype): no width or no height.
package hype;

public final class BoundsChecks {
    private BoundsChecks() {
    }

    public static boolean isEmpty(RectBounds bounds) {
        return bounds.left >= bounds.right || bounds.top >= bounds.bottom;
    }
}
