/*
 * Script undefined: copy hands back the shared ObjectValue.UNDEFINED, iteration is empty, and
 * conversions give "undefined", NaN and false.
 */
package hype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

/** The script value undefined: NaN as a number, false as a boolean. */
public final class UndefinedValue implements ScriptValue {
    @Override
    public ScriptValue copy() {
        return ObjectValue.UNDEFINED;
    }

    @Override
    public String asString() {
        return "undefined";
    }

    @Override
    public Double asDouble() {
        return Double.NaN;
    }

    @Override
    public Boolean asBoolean() {
        return Boolean.FALSE;
    }

    @Override
    public Iterator valueIterator() {
        return Collections.emptyIterator();
    }

    @Override
    public ScriptValue callFunction(String identifier, ScriptCallSite callSite, ArrayList params) {
        // Any call fails. For example, asking for length throws "undefined has no function
        // length".
        throw new IllegalStateException("undefined has no function ".concat(identifier));
    }

    @Override
    public boolean equals(Object other) {
        // Every UndefinedValue equals every other, and the constant hash 2 keeps hashCode
        // consistent with that.
        return other instanceof UndefinedValue;
    }

    @Override
    public int hashCode() {
        return 2;
    }

    @Override
    public String toString() {
        return "undefined";
    }
}
