package hype;

/**
 * The icon shown at the start of an action row.
 */
public final class ActionTitle {
    public final BitmapHandle icon;

    public ActionTitle(BitmapHandle icon) {
        this.icon = icon;
    }
}
