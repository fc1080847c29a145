/*
 * Keeps child nodes in order and converts to a Gson array one child at a time; a null child
 * becomes JSON null through the static toGson.
 */
package hype;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;

/** A JSON array node (renamed Gson JsonArray). */
public final class JsonArrayValue extends JsonAdapterFunctions {

    public final ArrayList<JsonAdapterFunctions> items = new ArrayList<>();

    @Override
    public JsonElement toGson() {
        JsonArray array = new JsonArray(items.size());
        for (JsonAdapterFunctions item : items) {
            array.add(toGson(item));
        }
        return array;
    }
}
