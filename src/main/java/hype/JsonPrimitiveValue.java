/*
 * Wraps one Gson JsonPrimitive. The typed constructors build it from a string, number or boolean,
 * reads go straight to it, and converting back to Gson returns that same object.
 */
package hype;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

/** A string, number or boolean node (renamed Gson JsonPrimitive); Gson's JsonPrimitive holds the value. */
public class JsonPrimitiveValue extends JsonAdapterFunctions {

    public final JsonPrimitive value;

    public JsonPrimitiveValue(String value) {
        this(new JsonPrimitive(value));
    }

    public JsonPrimitiveValue(Number value) {
        this(new JsonPrimitive(value));
    }

    public JsonPrimitiveValue(Boolean value) {
        this(new JsonPrimitive(value));
    }

    public JsonPrimitiveValue(JsonPrimitive value) {
        this.value = value;
    }

    @Override
    public String getAsString() {
        return value.getAsString();
    }

    @Override
    public int getAsInt() {
        // Follows Gson's rules: a numeric string such as "7" reads as 7, and other text throws
        // NumberFormatException.
        return value.getAsInt();
    }

    @Override
    public JsonElement toGson() {
        // Returns the wrapped primitive itself, so a Gson tree built from this node shares it.
        return value;
    }
}
