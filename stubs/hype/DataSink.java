// Stand-in for okio's Sink (renamed into hype): takes bytes from a buffer.
package hype;

public interface DataSink {
    SourceResult timeout();

    void close();

    void flush();

    void write(DataBuffer buffer, long byteCount);
}
