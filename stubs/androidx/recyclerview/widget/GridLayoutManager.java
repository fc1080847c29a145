// Stand-in for androidx.recyclerview.widget.GridLayoutManager (an AAR): lays a list out in rows of its span count of columns, each item as many columns wide as the span size lookup says (one by default); the stand-in RecyclerView places the items by it; only the members the launcher calls.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LayoutManager {
    private int spanCount;
    private SpanSizeLookup spanSizeLookup = new SpanSizeLookup() {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    };

    public GridLayoutManager(int spanCount) {
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return spanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        this.spanSizeLookup = spanSizeLookup;
    }

    /** How many columns the item at a position takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }
}
