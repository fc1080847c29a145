/*
 * Holds two GroupAnchors whose values toString appends after the default object string, giving
 * something like Class@hash: a:b.
 */
package hype;

public final class NodePair {
    public final GroupAnchor first;
    public final GroupAnchor second;

    public NodePair(GroupAnchor first, GroupAnchor second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        return super.toString() + ": " + this.first.value + ":" + this.second.value;
    }
}
