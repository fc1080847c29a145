package hype;

import java.io.InputStream;
import java.io.OutputStream;

// A job run on a root shell: writes its commands to stdin and reads stdout and stderr.
public interface ShellRunner {
    void cancel();

    void execute(OutputStream stdin, InputStream stdout, InputStream stderr);
}
