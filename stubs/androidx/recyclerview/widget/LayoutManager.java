// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutManager (an AAR, under its shrunk name): the size and padding of the list it lays out; only the members the launcher calls.
package androidx.recyclerview.widget;

import android.view.View;

import hype.DecoratedLayoutParams;

public abstract class LayoutManager {
    // Width and height of the list.
    public int width;
    public int height;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    // Right padding.
    public int getPaddingRight() {
        return this.paddingRight;
    }

    // Bottom padding.
    public int getPaddingBottom() {
        return this.paddingBottom;
    }

    // Width inside the padding.
    public int getInnerWidth() {
        return this.width - this.paddingLeft - this.paddingRight;
    }

    // Height inside the padding.
    public int getInnerHeight() {
        return this.height - this.paddingTop - this.paddingBottom;
    }

    // The child's top less its decoration.
    public static int getDecoratedTop(View child) {
        return child.getTop() - ((DecoratedLayoutParams) child.getLayoutParams()).decorInsets.top;
    }
}
