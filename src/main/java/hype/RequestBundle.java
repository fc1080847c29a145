package hype;

/**
 * Holds four references as given. None is checked for null.
 */
public final class RequestBundle {
    public final L9K5XBeI6jHFrjG primary;
    public final RequestSource secondary;
    public final RequestTarget tertiary;
    public final ContextChain extra;

    public RequestBundle(L9K5XBeI6jHFrjG primary, RequestSource secondary, RequestTarget tertiary, ContextChain extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }
}
