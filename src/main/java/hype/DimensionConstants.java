package hype;

import android.content.res.Resources;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Dispatchers;

public final class DimensionConstants {
    public static final DimensionConstants INSTANCE = new DimensionConstants();

    // Context for background work launched from the launcher (disk and package manager calls).
    public static final CoroutineContext backgroundContext = Dispatchers.getIO();

    private DimensionConstants() {
    }

    /**
     * Converts dp to pixels with the display density, rounded to the nearest pixel.
     */
    public final int dp(int value) {
        return Math.round(value * Resources.getSystem().getDisplayMetrics().density);
    }
}
