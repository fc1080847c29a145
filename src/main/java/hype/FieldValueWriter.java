package hype;

import java.io.IOException;

// Writes one field's value for a FieldEncoderContext; skipDefaults leaves out default values.
public interface FieldValueWriter {
    void write(FieldDescriptor field, Object value, boolean skipDefaults) throws IOException;

    void write(FieldDescriptor field, int value, boolean skipDefaults) throws IOException;
}
