// Stand-in for Compose UI's AndroidComposeView (renamed into hype): the plain ViewGroup it extends; it lays out its children at their measured size.
package hype;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class OwnerView extends ViewGroup {
    public OwnerView(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
