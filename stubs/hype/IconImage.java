// Stand-in for Compose UI's ImageVector (renamed into hype): the drawable resource it was loaded from.
package hype;

public final class IconImage {
    public final int resourceId;

    public IconImage(int resourceId) {
        this.resourceId = resourceId;
    }
}
