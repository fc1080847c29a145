package hype;

/**
 * A key compared by reference (see IdentityKeyHolder); it is also the callback that the events of
 * its forwarder go to.
 */
public interface IdentityKey extends EventDataCallback {
}
