package hype;

import java.io.File;

/**
 * Path helpers (as okio's Path.Companion).
 */
public final class OS2CloseableBitmap {
    private OS2CloseableBitmap() {
    }

    /** The path a string names. */
    public static ObjectCreator fromString(String path) {
        return new ObjectCreator(new File(path));
    }
}
