/*
 * A script value that wraps a Java string. It converts to number and boolean in the JavaScript
 * manner, and equality and hashing follow the text. It answers one method itself, toString; any
 * other method name goes to JsFunctions.call.
 */
package hype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** A script string value. */
public final class JsString implements ScriptValue {
    public final String value;

    public JsString(String value) {
        this.value = value;
    }

    @Override
    public ScriptValue copy() {
        return new JsString(value);
    }

    @Override
    public String asString() {
        return value;
    }

    /** The string read as a number; NaN when it is not one ("" is 0, as in JavaScript). */
    @Override
    public Double asDouble() {
        // Only leading and trailing whitespace is dropped: " 42 " gives 42.0, but "4 2" gives NaN.
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** Only the empty string is false. */
    @Override
    public Boolean asBoolean() {
        // Whitespace counts as content, so " " is true.
        return !value.isEmpty();
    }

    @Override
    public Iterator valueIterator() {
        // A string exposes no elements to iterate over.
        return Collections.emptyIterator();
    }

    @Override
    public ScriptValue callFunction(String identifier, ScriptCallSite callSite, ArrayList params) {
        if ("toString".equals(identifier)) {
            return this;
        }
        return JsFunctions.call(this, new JsString(identifier), callSite, params);
    }

    @Override
    public boolean equals(Object other) {
        // Equality looks only at the text, matching hashCode, so equal strings act as the same map
        // key.
        return other instanceof JsString && ((JsString) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
