package hype;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A value of the script language (null, number, string, object...). Each method has a second name
 * that the implementations use; an implementation gives one of the two and the other hands on
 * to it.
 */
public interface ScriptValue {
    ScriptValue NULL_VALUE = new NullSentinel();

    ScriptValue copy();

    default String asString() {
        return toPrimitiveString();
    }

    default String toPrimitiveString() {
        return asString();
    }

    default Double asDouble() {
        return toNumber();
    }

    default Double toNumber() {
        return asDouble();
    }

    default Boolean asBoolean() {
        return toBoolean();
    }

    default Boolean toBoolean() {
        return asBoolean();
    }

    default Iterator valueIterator() {
        return keys();
    }

    default Iterator keys() {
        return valueIterator();
    }

    default ScriptValue callFunction(String identifier, ScriptCallSite callSite, ArrayList params) {
        return call(identifier, callSite, params);
    }

    default ScriptValue call(String identifier, ScriptCallSite callSite, ArrayList params) {
        return callFunction(identifier, callSite, params);
    }
}
