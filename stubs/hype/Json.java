// Stand-in for kotlinx.serialization.json.Json, renamed: JSON by field name, done by Gson.
package hype;

import com.google.gson.Gson;

public final class Json {
    /** The default configuration. */
    public static final Json Default = new Json();

    private final Gson gson = new Gson();

    /** Decodes the text; text that holds no value throws. */
    public Object decodeFromString(KSerializer serializer, String text) {
        Object value = gson.fromJson(text, serializer.type());
        if (value == null) {
            throw new IllegalArgumentException("No JSON value in input");
        }
        return value;
    }

    /** Encodes the value. */
    public String encodeToString(KSerializer serializer, Object value) {
        return gson.toJson(value, serializer.type());
    }
}
