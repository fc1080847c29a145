package hype;

import java.io.File;

/** Something backed by a file on disk. */
public interface FileProvider {
    File getFile();
}
