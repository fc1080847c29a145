// Stand-in for Compose's PersistentCompositionLocalMap (renamed into hype): the composition locals in force at a node.
package hype;

public final class LocalValues {
    public final LocalMap map;

    public LocalValues(LocalMap map) {
        this.map = map;
    }
}
