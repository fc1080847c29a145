package hype;

import java.io.IOException;

// An ObjectEncoder whose encode is named write (FrameStateSerializer).
public interface ObjectWriter extends ObjectEncoder {
    void write(Object value, Object context) throws IOException;

    @Override
    default void encode(Object value, Object context) throws IOException {
        write(value, context);
    }
}
