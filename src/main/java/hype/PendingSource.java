package hype;

// Where a PendingEntry2 came from.
public interface PendingSource {
}
