/*
 * Immutable pairing of a GroupInfo with an Anchor.
 */
package hype;

public final class ValuePair {
    public final GroupInfo first;
    public final Anchor second;

    public ValuePair(GroupInfo first, Anchor second) {
        this.first = first;
        this.second = second;
    }
}
