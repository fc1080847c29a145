package hype;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row whose children can be reordered: a placeholder marks the slot an item will drop into,
 * and the children between the old and new slot slide over (ShiftChildrenRunnable).
 */
public class ShiftLayout extends LinearLayout {
    public static final Matrix tempMatrix = new Matrix();

    // The bounds of one child slot.
    public final Rect childBounds = new Rect();
    // Marks the slot the dragged item will take.
    public View placeholder;
    // The pending drop index, -1 when none.
    public int dropIndex = -1;
    // Shows the drop position when it is a PositionIndicator.
    public View listener;
    private int dropPosition;

    public ShiftLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        placeholder = new View(context);
    }

    /** Records the slot the placeholder moves to and measures a slot from the first child. */
    public void prepareShift(int position) {
        dropPosition = position;
        View first = getChildCount() > 0 ? getChildAt(0) : null;
        if (first != null) {
            childBounds.set(0, 0, first.getMeasuredWidth() * getChildCount(), first.getMeasuredHeight());
        }
    }

    /** The x offset of slot index from the start of the packed children. */
    public int getChildOffset(int index) {
        int count = Math.max(getChildCount(), 1);
        return index * (childBounds.width() / count);
    }

    public int getDropPosition() {
        return dropPosition;
    }
}
