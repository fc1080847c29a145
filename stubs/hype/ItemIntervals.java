// Stand-in for Compose's IntervalList (renamed into hype): only the members the launcher calls.
package hype;

public final class ItemIntervals {
    // Total number of items over all intervals.
    public int size;
}
