package hype;

/**
 * A file system (as okio's FileSystem): reads the metadata of paths.
 */
public class FileStore {
    // The device's own file system.
    public static final FileStore SYSTEM = new FileStore();

    /** The metadata of the file at the path, or null when there is no such file. */
    public FileMetadata findMetadata(ObjectCreator path) {
        if (!path.file.exists()) {
            return null;
        }
        long modified = path.file.lastModified();
        return new FileMetadata(modified != 0L ? Long.valueOf(modified) : null);
    }
}
