// Stand-in for Compose UI's Offset value class (a packed long) (renamed into hype): only the members the launcher calls.
package hype;

public final class PackedPosition {
    public final long packed;

    public PackedPosition(long packed) {
        this.packed = packed;
    }
}
