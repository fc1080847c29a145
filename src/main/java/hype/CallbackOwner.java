package hype;

/**
 * The owner a lifecycle-bound callback was registered for.
 */
public interface CallbackOwner {
}
