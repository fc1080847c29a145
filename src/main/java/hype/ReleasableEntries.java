package hype;

/** Keyed entries of which some can be released one by one. */
public interface ReleasableEntries {
    int count();

    Object keyAt(int index);

    void releaseAt(int index);
}
