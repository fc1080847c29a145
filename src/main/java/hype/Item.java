package hype;

// The item an ItemValueHolder modifier element hands to its node (compared by identity; no member is read).
public final class Item {
}
