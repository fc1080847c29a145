package hype;

/** A pair of values handed to a composer update. */
public final class FilterState {
    public final Object first;
    public final Object second;
    // Set when the pair is a movable-content reference: the group it came from and its content.
    public GroupAnchor anchor;
    public Object value;

    public FilterState(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
