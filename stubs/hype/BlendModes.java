// Stand-in for Compose's BlendMode-to-platform conversion (renamed into hype).
package hype;

import android.graphics.BlendMode;

public final class BlendModes {
    private BlendModes() {
    }

    // Compose's blend mode codes follow the order of the platform's BlendMode; unknown codes draw SRC_OVER.
    public static BlendMode toPlatformBlendMode(int mode) {
        BlendMode[] modes = BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : BlendMode.SRC_OVER;
    }
}
