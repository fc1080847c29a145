package hype;

import kotlin.ResultKt;

// Checks on the result a coroutine is resumed with.
public final class ResultChecks {
    private ResultChecks() {
    }

    // Rethrows the exception held by a failed result; any other value passes.
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
