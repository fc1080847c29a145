// Stand-in for Compose UI's AndroidComposeView as the owner of the system callbacks (renamed into hype): only the members the launcher calls.
package hype;

import android.content.res.Configuration;

import java.util.HashMap;

/**
 * Holds an icon map, a resource store whose icons can be cleared, a focus flag, and the last
 * configuration applied.
 */
public class HostActivity {
    public final ImageCache iconCache = new ImageCache();
    public final ResourceCache memoryCache = new ResourceCache();
    public final FocusHolder focusHolder = new FocusHolder();
    public Configuration configuration;

    public void applyConfiguration(Configuration newConfig) {
        this.configuration = newConfig;
    }

    public static final class ImageCache {
        public final HashMap entries = new HashMap();
    }

    public static final class ResourceCache {
        public final Store store = new Store();
    }

    public static final class Store {
        public final HashMap icons = new HashMap();

        public void clearIcons() {
            this.icons.clear();
        }
    }

    public static final class FocusHolder {
        public final State state = new State();
    }

    public static final class State {
        public boolean value;

        public void setValue(boolean value) {
            this.value = value;
        }
    }
}
