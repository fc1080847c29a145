// Stand-in for Compose UI's DrawChildContainer (renamed into hype): the plain ViewGroup that holds view-based graphics layers.
package hype;

import android.content.Context;
import android.view.ViewGroup;

public class LayerContainer extends ViewGroup {
    public LayerContainer(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
