package hype;

import java.io.IOException;

// Gson's MalformedJsonException (a final class) under the launcher's name: the JSON text breaks the rules.
public class JsonFormatException extends IOException {
    public JsonFormatException(String message) {
        super(message);
    }
}
