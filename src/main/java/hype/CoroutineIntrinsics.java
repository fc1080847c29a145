package hype;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

// Kotlin's coroutine intrinsics: the marker a suspend call returns when it really suspends.
public final class CoroutineIntrinsics {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineIntrinsics() {
    }
}
