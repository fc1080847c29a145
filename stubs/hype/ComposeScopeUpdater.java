// Stand-in for the recompose block Compose keeps for a restart group (renamed into hype). The one-pass stand-in never calls it.
package hype;

public final class ComposeScopeUpdater {
    public final Object owner;
    public final int index;
    public final Object key;
    public final int flags;
    public final byte kind;

    public ComposeScopeUpdater(Object owner, int index, Object key, int flags, byte kind) {
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.flags = flags;
        this.kind = kind;
    }
}
