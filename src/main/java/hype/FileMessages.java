package hype;

import java.io.File;

/** Builds the message of a FileOperationException. */
public final class FileMessages {
    private FileMessages() {
    }

    /** "file", then " -> other" when there is one, then ": reason" when there is one. */
    public static String buildMessage(File file, File other, String reason) {
        StringBuilder sb = new StringBuilder(file.toString());
        if (other != null) {
            sb.append(" -> ").append(other);
        }
        if (reason != null) {
            sb.append(": ").append(reason);
        }
        return sb.toString();
    }
}
