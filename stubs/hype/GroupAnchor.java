// Stand-in for Compose runtime's Anchor (renamed into hype): a group's location in a slot table.
package hype;

public final class GroupAnchor {
    // Integer.MIN_VALUE marks an anchor whose group was removed.
    public int location;
    // The value the anchor marks (printed by NodePair).
    public Object value;

    public GroupAnchor(int location) {
        this.location = location;
    }

    public boolean isValid() {
        return this.location != Integer.MIN_VALUE;
    }
}
