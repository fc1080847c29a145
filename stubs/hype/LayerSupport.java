// Stand-in for Compose UI's layer helpers (renamed into hype): only the members the launcher calls.
package hype;

import android.view.View;

public final class LayerSupport {
    private LayerSupport() {
    }

    /** Readies the owner view for RenderNode layers; the stand-in layers need nothing. */
    public static void prepare(View ownerView) {
    }
}
