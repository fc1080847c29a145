// Compose UI's geometry Rect under another renamed name: the tree's RectBounds.
package hype;

public class Bounds extends RectBounds {
    public Bounds(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }
}
