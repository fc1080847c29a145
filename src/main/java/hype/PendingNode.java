package hype;

// A link in a chain of pending entries (see PendingEntry2.next).
public interface PendingNode {
}
