package hype;

import java.io.IOException;

/**
 * Writes the fields of one type of object into an ObjectEncoderContext.
 */
public interface ObjectEncoder {
    void encode(Object value, Object context) throws IOException;
}
