package hype;

import com.google.gson.reflect.TypeToken;

/**
 * Makes the adapter for a type, or null when it does not handle it (renamed Gson TypeAdapterFactory).
 */
public interface AdapterFactory {

    ValueAdapter create(JsonCodec gson, TypeToken type);
}
