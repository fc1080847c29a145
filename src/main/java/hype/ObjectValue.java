package hype;

/** A script value with named properties (an object). */
public interface ObjectValue {
    /** What reading a missing property gives. */
    ScriptValue UNDEFINED = new UndefinedValue();

    ScriptValue get(String key);

    void set(String key, ScriptValue value);

    boolean has(String key);
}
