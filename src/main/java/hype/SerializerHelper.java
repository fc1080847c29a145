package hype;

import kotlinx.coroutines.CancellableContinuation;

public final class SerializerHelper {
    private SerializerHelper() {
    }

    /** The awaited task was canceled: the waiting coroutine is cancelled too. */
    public static void getResult(CancellableContinuation continuation) {
        continuation.cancel(null);
    }
}
