package hype;

/** A paged position: the current page, the offset into it as a fraction, and the page count. */
public abstract class CounterBase {
    public int currentPage;
    public float currentPageOffset;
    // Whether a scroll is in progress, and the last layout (its coroutine scope).
    public final ScrollProgress tracker = new ScrollProgress();
    public final kotlinx.coroutines.flow.MutableStateFlow<PagerLayoutInfo> layoutInfo =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new PagerLayoutInfo(kotlinx.coroutines.CoroutineScopeKt.MainScope()));

    public CounterBase(int currentPage, float currentPageOffset) {
        if (currentPageOffset < -0.5f || currentPageOffset > 0.5f) {
            throw new IllegalArgumentException("currentPageOffsetFraction " + currentPageOffset + " is not within the range -0.5 to 0.5");
        }
        this.currentPage = currentPage;
        this.currentPageOffset = currentPageOffset;
    }

    /** The page count. */
    public abstract int value();

    // The offset fraction and the current page under the names the fling reads.
    public float getAbs() {
        return currentPageOffset;
    }

    public int index() {
        return currentPage;
    }

    // Moves straight to a page and an offset in it; there is no layout here to force.
    public void moveTo(int page, float offset, boolean forceRemeasure) {
        currentPage = page;
        currentPageOffset = offset;
    }
}
