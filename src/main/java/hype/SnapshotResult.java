package hype;

// Outcome of taking a snapshot (see SnapshotBlobAndResult).
public interface SnapshotResult {
}
