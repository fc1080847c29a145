package hype;

/** Hears that the apps model changed; the drawer list rebuilds its entries. */
public interface RebuildListener {
    void rebuildItems();
}
