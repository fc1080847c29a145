package hype;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

/**
 * A node of the launcher's JSON tree (renamed Gson JsonElement). Gson's own tree classes are final,
 * so the nodes are small classes of their own that convert to and from Gson's tree, which Gson
 * then reads and writes.
 */
public abstract class JsonAdapterFunctions {

    public String getAsString() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    public int getAsInt() {
        throw new UnsupportedOperationException(getClass().getSimpleName());
    }

    /**
     * Used as the CharSequence deserializer: a node read for a CharSequence gives its string.
     */
    public Object serializeCharSequence() {
        return getAsString();
    }

    /** This node as a Gson tree. */
    public abstract JsonElement toGson();

    /** A null node is written as JSON null. */
    public static JsonElement toGson(JsonAdapterFunctions node) {
        return node == null ? JsonNull.INSTANCE : node.toGson();
    }

    public static JsonAdapterFunctions fromGson(JsonElement element) {
        if (element == null || element.isJsonNull()) {
            return JsonNullValue.INSTANCE;
        }
        if (element.isJsonPrimitive()) {
            return new JsonPrimitiveValue((JsonPrimitive) element);
        }
        if (element.isJsonArray()) {
            JsonArrayValue array = new JsonArrayValue();
            for (JsonElement item : (JsonArray) element) {
                array.items.add(fromGson(item));
            }
            return array;
        }
        JsonObjectValue object = new JsonObjectValue();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
            object.map.put(entry.getKey(), fromGson(entry.getValue()));
        }
        return object;
    }
}
