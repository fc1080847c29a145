/*
 * Runs the command through sh -c with stderr merged into stdout, reads the output on a second
 * thread while waiting at most timeout milliseconds, and returns the collected lines, each ending
 * in a newline. A timeout, a start failure or an interrupt gives null, and the finally block
 * destroys the process on every path once it has started.
 */
package hype;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** Runs a shell command and waits at most timeout ms for it; returns its output, or null on failure. */
public final class TimedCommand implements Callable {
    public final ExecContext context;
    public final long timeout;
    public final String command;

    public TimedCommand(ExecContext context, long timeout, String command) {
        this.context = context;
        this.timeout = timeout;
        this.command = command;
    }

    @Override
    public Object call() {
        Process process = null;
        try {
            process = new ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start();
            final Process proc = process;
            final StringBuilder out = new StringBuilder();
            Thread drainer = new Thread(() -> {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(proc.getInputStream()))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        out.append(line).append('\n');
                    }
                } catch (Exception ignored) {
                }
            });
            drainer.start();
            if (!process.waitFor(timeout, TimeUnit.MILLISECONDS)) {
                return null;
            }
            // Joining makes sure the reader has appended every line before out is turned into the
            // result.
            drainer.join();
            return out.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }
}
