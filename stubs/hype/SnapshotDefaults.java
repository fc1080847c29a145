// Stand-in for Compose's empty snapshot-record constant.
package hype;

public final class SnapshotDefaults {
    public static final SnapshotNode EMPTY = new SnapshotNode();

    private SnapshotDefaults() {
    }
}
