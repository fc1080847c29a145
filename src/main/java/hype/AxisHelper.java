/*
 * Computes positions and sizes along one axis of a LayoutManager so callers can use the same code
 * for horizontal and vertical layouts. The orientation byte, fixed at construction, picks in every
 * method between the width/left/right values and the height/top/bottom values. Child positions add
 * the item-decoration insets and margins taken from each view's DecoratedLayoutParams. Container
 * values come from the manager's size, padding and inner size.
 */
package hype;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LayoutManager;

public final class AxisHelper {
    // 0 selects the horizontal axis, any other value the vertical one.
    public final byte orientation;
    public final LayoutManager helper;

    public AxisHelper(androidx.recyclerview.widget.LayoutManager helper, byte orientation) {
        this.orientation = orientation;
        this.helper = helper;
    }

    /**
     * Gives the coordinate where the padded content area ends on the axis, not a distance from the
     * start edge. Example: width 500 and paddingRight 20 give 480.
     */
    public final int getDistanceToStart() {
        byte orientation = this.orientation;
        LayoutManager h = helper;
        int start;
        int total;
        switch (orientation) {
            case 0:
                start = h.width;
                total = h.getPaddingRight();
                break;
            default:
                start = h.height;
                total = h.getPaddingBottom();
                break;
        }
        return start - total;
    }

    public final int getDecoratedStart(View view) {
        switch (orientation) {
            case 0:
                {
                    // The layout params must be DecoratedLayoutParams, or the cast throws
                    // ClassCastException.
                    ViewGroup.MarginLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
                    // Subtracting the left decoration inset and then the left margin gives the
                    // outermost left edge the child takes up. Example: left 100, inset 8 and
                    // margin 4 give 88.
                    return view.getLeft()
                            - ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.left
                            - layoutParams.leftMargin;
                }
            default:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
                    // getDecoratedTop already accounts for the top inset, so only the top margin
                    // is left to subtract.
                    return androidx.recyclerview.widget.LayoutManager.getDecoratedTop(view)
                            - layoutParams.topMargin;
                }
        }
    }

    /**
     * Returns the manager's inner width or height, which getDistanceToStart does not use.
     */
    public final int getTotalSpace() {
        byte orientation = this.orientation;
        LayoutManager h = helper;
        switch (orientation) {
            case 0:
                return h.getInnerWidth();
            default:
                return h.getInnerHeight();
        }
    }

    /**
     * Mirrors getDecoratedStart at the far edge. The right or bottom decoration inset and margin
     * are added, so right 300, inset 8 and margin 4 give 312.
     */
    public final int getDecoratedEnd(View view) {
        int end;
        int margin;
        switch (orientation) {
            case 0:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
                    end = view.getRight()
                            + ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.right;
                    margin = layoutParams.rightMargin;
                    break;
                }
            default:
                {
                    ViewGroup.MarginLayoutParams layoutParams = (DecoratedLayoutParams) view.getLayoutParams();
                    end = view.getBottom()
                            + ((DecoratedLayoutParams) view.getLayoutParams()).decorInsets.bottom;
                    margin = layoutParams.bottomMargin;
                    break;
                }
        }
        return end + margin;
    }
}
