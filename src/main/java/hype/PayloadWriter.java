package hype;

import java.io.IOException;
import java.io.OutputStream;

// Writes an EncodedPayload to a stream (see EncodedPayload.toBytes).
public interface PayloadWriter {
    void writeTo(EncodedPayload payload, OutputStream out) throws IOException;
}
