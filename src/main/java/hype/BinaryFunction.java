package hype;

import kotlin.jvm.functions.Function2;

// Kotlin's two-argument function under the launcher's name.
public interface BinaryFunction extends Function2 {

    // A library function seen as a BinaryFunction.
    static BinaryFunction of(Function2 function) {
        return function instanceof BinaryFunction ? (BinaryFunction) function : function::invoke;
    }
}
