package hype;

// Naming of the queued event files: a name prefix and a 10-digit counter, compared as one key.
public final class FileNaming {
    public static final int prefixLength = 5 + 10;

    private FileNaming() {
    }
}
