/*
 * Script object value backed by a HashMap from property names to values. Missing keys read as
 * UNDEFINED, setting a null value deletes the key, and every call except toString goes to
 * JsFunctions with the method name wrapped as a JsString. Conversions give NaN as a number,
 * "[object Object]" as a primitive string and always true as a boolean. copy shares object-valued
 * entries and copies the rest, and equality and hashing come from the map.
 */
package hype;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class JsObject implements ScriptValue, ObjectValue {

    public final HashMap<String, ScriptValue> map = new HashMap<>();

    @Override
    public final ScriptValue get(String key) {
        // Absent keys give UNDEFINED rather than null.
        return map.containsKey(key) ? map.get(key) : UNDEFINED;
    }

    @Override
    public final void set(String key, ScriptValue value) {
        // A null value deletes the key, so set never stores null and has reports only keys with
        // stored values.
        if (value == null) {
            map.remove(key);
        } else {
            map.put(key, value);
        }
    }

    @Override
    public ScriptValue call(String method, ScriptCallSite callSite, ArrayList args) {

        // toString is answered here from the Java toString below; any other name is dispatched
        // through JsFunctions.
        if ("toString".equals(method)) return new JsString(toString());
        return JsFunctions.call(this, new JsString(method), callSite, args);
    }

    @Override
    public final boolean has(String key) {

        return map.containsKey(key);
    }

    @Override
    public final Iterator keys() {

        final Iterator<String> keyIterator = map.keySet().iterator();
        // Iterates the live key set in HashMap order.
        return new KeyIterator(keyIterator);
    }

    @Override
    public final Double toNumber() {

        return Double.NaN;
    }

    @Override
    public final String toPrimitiveString() {

        return "[object Object]";
    }

    @Override
    public final Boolean toBoolean() {
        return true;
    }

    @Override
    public final ScriptValue copy() {
        final JsObject copy = new JsObject();
        final Set<Map.Entry<String, ScriptValue>> entries = map.entrySet();
        for (Map.Entry<String, ScriptValue> entry : entries) {
            // Object values are shared by reference, so nested objects are not deep-copied; every
            // other value gets its own copy.
            if (entry.getValue() instanceof ObjectValue) copy.map.put(entry.getKey(), entry.getValue());
            else copy.map.put(entry.getKey(), entry.getValue().copy());
        }
        return copy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof JsObject)) return false;
        final JsObject other = (JsObject) obj;
        // Equal when both maps hold equal entries, whatever the insertion order.
        return map.equals(other.map);
    }

    @Override
    public final int hashCode() {

        return map.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder buffer = new StringBuilder("{");
        if (!map.isEmpty()) {
            final Set<String> keys = map.keySet();
            for (String k : keys) {
                // Each entry is written as "key: value," using the value's Java toString, so {a:
                // x} is built as "{a: x,}" first.
                buffer.append(String.format("%s: %s,", k, map.get(k)));
            }
            // Removes the comma after the last entry; an empty map skips this and yields "{}".
            buffer.deleteCharAt(buffer.lastIndexOf(","));
        }
        buffer.append("}");
        return buffer.toString();
    }
}
