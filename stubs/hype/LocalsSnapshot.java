// Stand-in for Compose's CompositionLocalMap as read for a new node (renamed into hype).
package hype;

public final class LocalsSnapshot {
    public final LocalMap map;

    public LocalsSnapshot(LocalMap map) {
        this.map = map;
    }
}
