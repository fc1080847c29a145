package hype;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics equality checks under their renamed names; the work is done by Kotlin. */
public final class m3N0y7R8BYUnNk89FwIpEN6RqZg {
    private m3N0y7R8BYUnNk89FwIpEN6RqZg() {
    }

    /** Null-safe equals: two nulls are equal. */
    public static boolean K7VX403HHKMSiE19Ba5PQ(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean matches(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
