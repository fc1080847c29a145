// Stand-in for Kotlin's collectionSizeOrDefault as Compose's text code uses it (renamed into hype): only the members the launcher calls.
package hype;

import java.util.ArrayList;
import java.util.Collection;

public final class LocaleSpecUtils {
    private LocaleSpecUtils() {
    }

    // An empty list sized for the spec (collectionSizeOrDefault).
    public static Collection sizedList(LocaleSpec spec, int fallback) {
        return new ArrayList(spec.locales == null ? fallback : spec.locales.size());
    }
}
