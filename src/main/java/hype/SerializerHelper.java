package hype;

import kotlinx.coroutines.CancellableContinuation;

public final class SerializerHelper {
    private SerializerHelper() {
    }

    /** The awaited task was canceled: the waiting coroutine is cancelled too. */
    public static void getResult(CancellableContinuation continuation) {
        continuation.cancel(null);
    }

    // The name of a class discriminator mode from its number (1 NONE, 2 ALL_JSON_OBJECTS, 3 POLYMORPHIC).
    public static String modeName(int mode) {
        switch (mode) {
            case 1:
                return "NONE";
            case 2:
                return "ALL_JSON_OBJECTS";
            case 3:
                return "POLYMORPHIC";
            default:
                return "null";
        }
    }
}
