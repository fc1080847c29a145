// Stand-in for androidx.collection's empty IntObjectMap (renamed into hype).
package hype;

public final class ChildrenCacheDefaults {
    public static final ChildrenCache instance = new ChildrenCache();

    private ChildrenCacheDefaults() {
    }
}
