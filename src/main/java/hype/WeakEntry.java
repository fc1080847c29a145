/*
 * Pairs a weakly held cached image with its strongly held extras; after collection the reference
 * yields null.
 */
package hype;

import java.lang.ref.WeakReference;
import java.util.Map;

/** A weakly held cache entry. */
public final class WeakEntry {
    public final WeakReference imageRef;
    public final Map extras;

    public WeakEntry(CacheValue image, Map extras) {
        this.imageRef = new WeakReference(image);
        this.extras = extras;
    }
}
