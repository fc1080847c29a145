// Stand-in for Compose's Painter from painterResource (renamed into hype): keeps the resource id, nothing is drawn.
package hype;

public final class IconPainter {
    public final int resourceId;

    public IconPainter(int resourceId) {
        this.resourceId = resourceId;
    }
}
