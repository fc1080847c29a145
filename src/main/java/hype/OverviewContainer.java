package hype;

import android.content.Context;
import android.widget.FrameLayout;

/** The pages' overview container, which the overlay mode fades out (see Workspace's accessor). */
public class OverviewContainer extends FrameLayout {
    public OverviewContainer(Context context) {
        super(context);
    }
}
