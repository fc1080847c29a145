package hype;

/**
 * A source of values that an item snapshot or a settings screen reads from.
 */
public interface SnapshotSource {
}
