/*
 * Wraps one SnapTarget as a ReferenceProvider, fixed at construction.
 */
package hype;

public final class ReferenceHolder implements ReferenceProvider {
    public final SnapTarget reference;

    public ReferenceHolder(SnapTarget reference) {
        this.reference = reference;
    }
}
