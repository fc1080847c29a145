/*
 * Copies one file onto another path through java.nio, overwriting whatever is already there.
 */
package hype;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class FileCopier {
    private FileCopier() {
    }

    /** Copies source over target, replacing it. */
    public static void copyTo(File source, File target) throws IOException {
        // Without REPLACE_EXISTING, an existing target would make Files.copy throw.
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
}
