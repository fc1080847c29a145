// Stand-in for OkHttp's Http2Stream (renamed into hype): the write side of one HTTP/2 stream: its
// id, write window, the writer its frames go to, and its error code (0 while there is none).
package hype;

public class StreamState {
    public final int id;
    public final ControlFrameWriter writer;
    public final SourceResult timeout = new SourceResult();
    public final Options options = new Options();
    public long bytesWritten;
    public long writeWindow;
    public int errorCode;

    public StreamState(int id, ControlFrameWriter writer, long writeWindow) {
        this.id = id;
        this.writer = writer;
        this.writeWindow = writeWindow;
    }

    public synchronized int getErrorCode() {
        return errorCode;
    }

    // Writing fails once the stream's output is finished or the stream was reset.
    public void checkOutNotClosed() {
        if (options.kind) {
            throw new IllegalStateException("stream finished");
        }
        if (errorCode != 0) {
            throw new IllegalStateException("stream was reset: " + errorCode);
        }
    }

    // A stream is cancelled when its reading side was closed early; this stand-in has no reading
    // side, so there is nothing to cancel.
    public void cancelIfNeeded() {
    }

    // The stream's output state: kind is true once its output is finished.
    public static final class Options {
        public boolean kind;
    }
}
