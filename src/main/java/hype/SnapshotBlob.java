package hype;

// Stored bytes of a snapshot (see SnapshotBlobAndResult).
public interface SnapshotBlob {
}
