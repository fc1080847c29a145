package hype;

import java.io.IOException;

// Where a value encoder writes the single value of a field (FieldEncoderContext).
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
