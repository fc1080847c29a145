/*
 * Margin layout params that add a byte layoutMode and an int rank for each child. Copying from
 * another ChildLayoutParams carries the rank over, while generic sources start at rank 0.
 */
package hype;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ChildLayoutParams extends ViewGroup.MarginLayoutParams {
    public byte layoutMode;
    public int rank;

    public ChildLayoutParams(ChildLayoutParams source) {
        super(source);
        this.rank = 0;
        this.rank = source.rank;
    }

    public ChildLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        this.rank = 0;
    }

    public ChildLayoutParams(int width, int height) {
        super(width, height);
    }

    public ChildLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
