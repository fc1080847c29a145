package hype;

import java.util.ArrayList;

/** Calls of named functions on script values that do not answer them themselves. */
public final class JsFunctions {
    private JsFunctions() {
    }

    /** No built-in function is known for the name, so the call fails naming it. */
    public static ScriptValue call(ScriptValue target, JsString name, ScriptCallSite callSite, ArrayList args) {
        throw new IllegalStateException(target.toPrimitiveString() + " has no function " + name.value);
    }
}
