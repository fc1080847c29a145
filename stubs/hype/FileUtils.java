// Stand-in for a library's file helper (renamed into hype).
package hype;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean delete(File file) {
        return file.delete();
    }
}
