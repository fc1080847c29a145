package hype;

import android.app.Activity;
import android.graphics.Rect;

/**
 * Supplies a bounding rectangle for a given activity, with a shared companion instance.
 */
public interface BoundsProvider {
    BoundsProviderCompanion COMPANION = BoundsProviderCompanion.INSTANCE;

    Rect getBounds(Activity activity);
}
