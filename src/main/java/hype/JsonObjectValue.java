/*
 * Keeps named child nodes and converts to a Gson object one member at a time, passing each child
 * through the static toGson.
 */
package hype;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/** A JSON object node (renamed Gson JsonObject); members keep insertion order. */
public final class JsonObjectValue extends JsonAdapterFunctions {

    public final JsonMemberMap map = new JsonMemberMap();

    public JsonAdapterFunctions get(String name) {
        // Gives null when the name is absent.
        return map.get(name);
    }

    @Override
    public JsonElement toGson() {
        JsonObject object = new JsonObject();
        for (Map.Entry<String, JsonAdapterFunctions> entry : map.entrySet()) {
            // Gson's JsonObject keeps insertion order, so the members come out in the order they
            // were added here.
            object.add(entry.getKey(), toGson(entry.getValue()));
        }
        return object;
    }
}
