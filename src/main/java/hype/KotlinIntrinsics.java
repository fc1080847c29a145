package hype;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics equality checks under their renamed names; the work is done by Kotlin. */
public final class KotlinIntrinsics {
    private KotlinIntrinsics() {
    }

    /** Null-safe equals: two nulls are equal. */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
