package hype;

/**
 * Reads and writes one type of value (renamed Gson TypeAdapter).
 */
public abstract class ValueAdapter extends com.google.gson.TypeAdapter<Object> {
}
