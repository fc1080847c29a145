package hype;

import android.graphics.Typeface;

/** The emoji font: its typeface and the metadata list read from the font file. */
public final class MetadataRepo {
    public final Typeface typeface;
    public final Object metadata;
    // Where listeners are told that loading has finished.
    public Object executor = new TaskQueue();

    public MetadataRepo(Typeface typeface, Object metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
