// Stand-in for a Compose lambda kept as a shared helper of the semantics order (renamed into hype); nothing calls it.
package hype;

public final class ItemSorter {
    public ItemSorter(byte id) {
    }
}
