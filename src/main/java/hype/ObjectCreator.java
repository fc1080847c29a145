package hype;

import java.io.File;

/**
 * A file system path (as okio's Path).
 */
public final class ObjectCreator {
    public static final String separator = File.separator;

    public final File file;

    public ObjectCreator(File file) {
        this.file = file;
    }

    @Override
    public String toString() {
        return this.file.getPath();
    }
}
