// Stand-in for Kotlin's Intrinsics.areEqual (renamed into hype): only the members the launcher calls.
package hype;

public final class TextLocaleUtils {
    private TextLocaleUtils() {
    }

    // Intrinsics.areEqual
    public static boolean isEmpty(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
