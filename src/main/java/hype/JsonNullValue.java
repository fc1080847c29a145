/*
 * One shared instance stands for every JSON null. The private constructor keeps it the only one,
 * and it converts to Gson's null.
 */
package hype;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

/** The JSON null node (renamed Gson JsonNull). */
public final class JsonNullValue extends JsonAdapterFunctions {

    public static final JsonNullValue INSTANCE = new JsonNullValue();

    private JsonNullValue() {
    }

    @Override
    public JsonElement toGson() {
        return JsonNull.INSTANCE;
    }
}
