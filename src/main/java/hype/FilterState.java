package hype;

/** A pair of values handed to a composer update. */
public final class FilterState {
    public final Object first;
    public final Object second;

    public FilterState(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
