package hype;

/** Finds text boundaries around an offset. */
public abstract class BreakFinder {
    public abstract int following(int offset);

    public abstract int preceding(int offset);
}
