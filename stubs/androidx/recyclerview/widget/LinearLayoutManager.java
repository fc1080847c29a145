// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (an AAR): lays a list out in one row (0, horizontal) or column (1); only the members the launcher calls.
package androidx.recyclerview.widget;

public class LinearLayoutManager extends LayoutManager {
    public final int orientation;

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
