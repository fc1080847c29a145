package hype;

import java.io.FilterInputStream;
import java.io.InputStream;

/** An input stream that reads through to the stream it wraps. */
public class StreamWrapper extends FilterInputStream {
    public StreamWrapper(InputStream in) {
        super(in);
    }
}
