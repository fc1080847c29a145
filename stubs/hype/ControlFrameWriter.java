// Stand-in for OkHttp's http2 writer as the connection offers it (renamed into hype): sends a stream's
// data frames and flushes them.
package hype;

public interface ControlFrameWriter {
    // Sends byteCount bytes of the buffer (none when it is null) as one data frame of the stream.
    void emitFrame(int streamId, boolean finished, DataBuffer buffer, long byteCount);

    void flush();
}
