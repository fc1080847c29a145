package hype;

/** A paged position: the current page, the offset into it as a fraction, and the page count. */
public abstract class CounterBase {
    public int currentPage;
    public float currentPageOffset;

    public CounterBase(int currentPage, float currentPageOffset) {
        if (currentPageOffset < -0.5f || currentPageOffset > 0.5f) {
            throw new IllegalArgumentException("currentPageOffsetFraction " + currentPageOffset + " is not within the range -0.5 to 0.5");
        }
        this.currentPage = currentPage;
        this.currentPageOffset = currentPageOffset;
    }

    /** The page count. */
    public abstract int value();
}
