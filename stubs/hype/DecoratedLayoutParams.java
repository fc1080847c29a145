// Stand-in for androidx.recyclerview.widget.RecyclerView.LayoutParams (renamed into hype): margins plus the item decoration insets.
package hype;

import android.graphics.Rect;
import android.view.ViewGroup;

public class DecoratedLayoutParams extends ViewGroup.MarginLayoutParams {
    public final Rect decorInsets = new Rect();

    public DecoratedLayoutParams(int width, int height) {
        super(width, height);
    }
}
