package hype;

/**
 * Turns a JSON node into a value (renamed Gson JsonDeserializer).
 */
public interface DeserializationHandler {

    Object fromMap(JsonAdapterFunctions json);
}
