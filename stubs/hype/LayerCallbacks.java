// Stand-in for Compose UI's graphics-context memory callbacks (renamed into hype): the stand-in layers hold no cached drawing, so there is nothing to trim.
package hype;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public class LayerCallbacks implements ComponentCallbacks2 {
    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }
}
