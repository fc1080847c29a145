// Stand-in for Compose foundation's clickable modifier element (renamed into hype): keeps the click handlers.
package hype;

public final class ComposedElement implements ExecutorHandle {
    public final ForegroundInfoProvider onClick;
    public final ForegroundInfoProvider onLongClick;
    public final Object role;
    public final RememberedHolder interactions;

    public ComposedElement(ForegroundInfoProvider onClick, ForegroundInfoProvider onLongClick, Object role, RememberedHolder interactions) {
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.role = role;
        this.interactions = interactions;
    }
}
