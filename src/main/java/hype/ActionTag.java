package hype;

/** A one-of-a-kind event that DeferredCallable hands to its handler. */
public final class ActionTag {
    public static final ActionTag INSTANCE = new ActionTag();

    private ActionTag() {
    }
}
