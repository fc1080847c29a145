package hype;

/** A back stack entry as an item of the navigation display. */
public final class ItemWrapper {
    public final NavEntry entry;

    public ItemWrapper(NavEntry entry) {
        this.entry = entry;
    }
}
