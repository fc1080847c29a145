package hype;

/**
 * What the file system knows of a file: its last-modified time in milliseconds (a Long, or null
 * when unknown).
 */
public final class FileMetadata {
    public final Object lastModified;

    public FileMetadata(Long lastModified) {
        this.lastModified = lastModified;
    }
}
