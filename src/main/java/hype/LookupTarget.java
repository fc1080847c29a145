package hype;

/** Something looked up that may since have been closed or gone stale. */
public interface LookupTarget {
    boolean isOpen();

    boolean isStale();
}
