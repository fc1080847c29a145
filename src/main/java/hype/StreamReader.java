package hype;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads one shell stream up to ShellCommandRunner.MARKER, adding each line to lines (when not
 * null). The stdout reader (isStdout 1) then reads the exit code that follows and returns it;
 * the stderr reader returns null. The stream stays open for the shell's next job.
 */
public final class StreamReader implements Callable<Integer> {
    public final InputStream in;
    public final List lines;
    public final byte isStdout;

    public StreamReader(InputStream in, List lines, byte isStdout) {
        this.in = in;
        this.lines = lines;
        this.isStdout = isStdout;
    }

    @Override
    public Integer call() throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        String marker = ShellCommandRunner.MARKER;
        String line;
        while ((line = reader.readLine()) != null) {
            boolean end = line.endsWith(marker);
            if (end) {
                // Output without a final newline runs into the marker.
                if (line.length() == marker.length()) {
                    break;
                }
                line = line.substring(0, line.length() - marker.length());
            }
            if (lines != null) {
                lines.add(line);
            }
            if (end) {
                break;
            }
        }
        if (isStdout == 0) {
            return null;
        }
        String code = reader.readLine();
        try {
            return code == null ? null : Integer.parseInt(code.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
