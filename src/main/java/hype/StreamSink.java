package hype;

import java.io.IOException;
import java.io.OutputStream;

// Input for a shell job: writes its commands to the shell's stdin.
public interface StreamSink {
    void writeTo(OutputStream out) throws IOException;
}
