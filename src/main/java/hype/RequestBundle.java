/*
 * Groups four final references into one value passed as a unit; the constructor stores each
 * argument as given, with no null checks.
 */
package hype;

public final class RequestBundle {
    public final Lambda2 primary;
    public final RequestSource secondary;
    public final RequestTarget tertiary;
    public final ContextChain extra;

    public RequestBundle(Lambda2 primary, RequestSource secondary, RequestTarget tertiary, ContextChain extra) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.extra = extra;
    }
}
