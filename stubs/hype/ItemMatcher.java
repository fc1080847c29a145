// Stand-in for the upstream launcher's item matcher (renamed into hype): only the members the launcher calls.
package hype;

import android.view.View;

public interface ItemMatcher {
    // Implementers that only carry the type match nothing.
    default boolean matches(View view, LauncherItem item) {
        return false;
    }
}
