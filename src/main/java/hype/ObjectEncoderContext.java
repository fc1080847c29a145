package hype;

import java.io.IOException;

/**
 * Where an ObjectEncoder writes the fields of an object.
 */
public interface ObjectEncoderContext {
    ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException;
}
