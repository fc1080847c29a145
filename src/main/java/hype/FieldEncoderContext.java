package hype;

import java.io.IOException;

/**
 * Single-use context that writes exactly one value for fieldName through writer. Set fieldName and
 * skipDefaults before calling add. Once hasValue is set, any further add throws EncodingException.
 */
public final class FieldEncoderContext implements ValueEncoderContext {

    public FieldDescriptor fieldName;
    public boolean hasValue = false;
    public final FieldValueWriter writer;
    public boolean skipDefaults = false;

    public FieldEncoderContext(FieldValueWriter objectWriter) {
        this.writer = objectWriter;
    }

    @Override
    public final ValueEncoderContext add(String str) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext", 0);
        }
        this.hasValue = true;
        this.writer.write(this.fieldName, str, this.skipDefaults);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean z) throws IOException {
        if (this.hasValue) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext", 0);
        }
        this.hasValue = true;
        // Booleans are written as the integers 1 or 0.
        this.writer.write(this.fieldName, z ? 1 : 0, this.skipDefaults);
        return this;
    }
}
