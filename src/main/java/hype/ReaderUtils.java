package hype;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;

/** Reading text streams (Kotlin's readLines). */
public final class ReaderUtils {
    private ReaderUtils() {
    }

    /** Reads every line until the end of the stream. */
    public static LogLineList readLines(BufferedReader reader) {
        LogLineList lines = new LogLineList();
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return lines;
    }
}
