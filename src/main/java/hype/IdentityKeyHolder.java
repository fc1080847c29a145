/*
 * Wraps an IdentityKey and produces EventForwarder states whose delegate is that key. createState
 * builds a new forwarder, and applyState points an existing one at this holder's key.
 */
package hype;

final class IdentityKeyHolder extends AnimatorStateBase {
    public final IdentityKey identityKey;

    public IdentityKeyHolder(IdentityKey identityKey) {
        this.identityKey = identityKey;
    }

    @Override
    public final AnimatorState createState() {
        EventForwarder eventsForwarder = new EventForwarder();
        eventsForwarder.delegate = this.identityKey;
        return eventsForwarder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof IdentityKeyHolder)) {
            return false;
        } else {
            IdentityKey otherKey = ((IdentityKeyHolder)obj).identityKey;
            // Holders are equal only when they hold the very same key instance. Equal references
            // give equal key hashes, so this stays consistent with hashCode.
            return this.identityKey == otherKey;
        }
    }

    @Override
    public final int hashCode() {
        return this.identityKey.hashCode();
    }

    @Override
    public final void applyState(AnimatorState state) {
        ((EventForwarder)state).delegate = this.identityKey;
    }
}
