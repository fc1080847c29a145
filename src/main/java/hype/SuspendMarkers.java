package hype;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Kotlin's coroutine intrinsics under another name: the marker a suspend call returns when it suspends.
public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendMarkers() {
    }
}
