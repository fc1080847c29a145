// Stand-in for Kotlin's Intrinsics.areEqual (renamed into hype).
package hype;

public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static boolean isSameTypeface(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
