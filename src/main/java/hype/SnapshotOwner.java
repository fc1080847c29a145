package hype;

/**
 * The owner a LauncherItemSnapshot was taken for.
 */
public interface SnapshotOwner {
}
