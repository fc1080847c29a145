/*
 * Lets callers add values under a FieldKey's descriptor instead of the raw descriptor; both put
 * methods return this writer so calls can be chained.
 */
package hype;

import java.io.IOException;

// An ObjectEncoderContext written to by FieldKey (FrameStateSerializer).
public interface MapWriter extends ObjectEncoderContext {
    default MapWriter put(FieldKey key, Object value) throws IOException {
        add(key.descriptor, value);
        return this;
    }

    default MapWriter putInt(FieldKey key, int value) throws IOException {
        add(key.descriptor, value);
        return this;
    }
}
