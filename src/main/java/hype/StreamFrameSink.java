/*
 * Buffers outgoing bytes for one stream and sends them as frames limited by the stream's write
 * window. write drains full 16384-byte chunks, flush drains everything without ending the stream,
 * and close sends the rest with the end flag, or else one empty final frame. All window and
 * closed-state checks run under the StreamState lock, which deflate also waits on for window
 * credit; frames are emitted outside that lock.
 */
package hype;

import java.io.InterruptedIOException;

public final class StreamFrameSink implements DataSink {

    public boolean closed;
    public final StreamState stream;

    public final DataBuffer buffer;
    /** When true, data is written without waiting for space in the write window. */
    public final boolean syncFlush;

    public StreamFrameSink(StreamState stream, boolean syncFlush) {
        this.stream = stream;
        this.syncFlush = syncFlush;
        buffer = new DataBuffer();
    }

    @Override
    public final SourceResult timeout() {
        return stream.timeout;
    }

    @Override
    public final void close() {
        StreamState stream = this.stream;
        boolean noError;
        synchronized ((StreamState) stream) {
            // A second close returns here. noError is read under the lock, so the choice of final
            // frame uses one consistent error state.
            if (!closed) {
                noError = this.stream.getErrorCode() == 0;
            } else {
                return;
            }
        }
        stream = this.stream;
        if (!(stream.options.kind)) {
            if (buffer.size > 0L) {
                while (buffer.size > 0L) {
                    deflate(true);
                }
            } else if (noError) {
                ControlFrameWriter writer = stream.writer;
                writer.emitFrame(stream.id, true, null, 0L);
            }
        }
        synchronized ((StreamState) (this.stream)) {
            closed = true;
        }
        this.stream.writer.flush();
        this.stream.cancelIfNeeded();
    }

    @Override
    public final void flush() {
        StreamState stream = this.stream;
        synchronized ((StreamState) stream) {
            stream.checkOutNotClosed();
        }
        while (buffer.size > 0L) {
            deflate(false);
            this.stream.writer.flush();
        }
    }

    @Override
    public final void write(DataBuffer buffer, long byteCount) {
        this.buffer.write(buffer, byteCount);
        while ((long) this.buffer.size >= 16384L) {
            deflate(false);
        }
    }

    public final void deflate(boolean finished) {
        try {
            long toWrite;
            synchronized ((StreamState) stream) {
                stream.timeout.enter();
                try {
                    // wait releases the stream lock until another thread notifies it; an interrupt
                    // restores the thread's interrupt flag and surfaces as an
                    // InterruptedIOException.
                    while (stream.bytesWritten >= stream.writeWindow
                            && !syncFlush
                            && !closed
                            && (stream.getErrorCode() == 0)) {
                        try {
                            stream.wait();
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            throw new InterruptedIOException();
                        }
                    }
                } finally {
                    stream.timeout.exit();
                }
                stream.checkOutNotClosed();
                // Example: a window of 65535 with 60000 already written and 20000 buffered gives
                // toWrite 5535. finished stays false because 14465 bytes remain, so the loop in
                // write then stops, being below 16384.
                toWrite = Math.min(stream.writeWindow - stream.bytesWritten, buffer.size);
                stream.bytesWritten += toWrite;
                // The end flag is sent only on the frame that empties the buffer.
                finished = finished && (toWrite == buffer.size);
            }
            stream.timeout.enter();
            try {
                stream.writer.emitFrame(stream.id, finished, buffer, toWrite);
            } finally {
                stream.timeout.exit();
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as InterruptedIOException escape here without a throws
            // clause.
            throw sneakyThrow(thrown);
        }
    }

    /* Rethrows checked exceptions without declaring them */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
