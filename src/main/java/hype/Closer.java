/*
 * Thin stateless wrappers over the JDK, Kotlin's string functions and kotlinx.coroutines' launch.
 * Every equality helper delegates to Objects.equals, so two nulls count as equal and a null
 * argument never throws.
 */
package hype;

import android.os.UserHandle;
import android.util.Log;

import java.io.Closeable;
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Small static helpers: equality and comparison, text search, closing, and launching coroutines.
public final class Closer {
    private Closer() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean sameString(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean matches(String a, String b) {
        return Objects.equals(a, b);
    }

    public static boolean isSameUser(UserHandle a, UserHandle b) {
        return Objects.equals(a, b);
    }

    /**
     * Integer.compare avoids the overflow that a subtraction like a - b would hit at the int
     * extremes.
     */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    public static boolean containsText(CharSequence text, CharSequence other) {
        // The false argument makes the search case-sensitive; an empty other is found in any text.
        return StringsKt.contains(text, other, false);
    }

    // Closes quietly; a failure is only logged with the message.
    public static void close(Closeable closeable, String message) {
        // A null closeable is skipped, and any Exception from close is caught and logged, so
        // callers never see it; Errors still propagate.
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", message, e);
            }
        }
    }

    /**
     * Launches block in scope through kotlinx.coroutines. Bit 1 of defaults leaves out the context,
     * bit 2 the start (0 default, 1 lazy, 2 atomic, 3 undispatched).
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, int start,
            Function2 block, int defaults) {
        // Example: defaults 1 with a non-null context still launches with EmptyCoroutineContext; a
        // null context is replaced the same way.
        CoroutineContext launchContext = (defaults & 1) != 0 || context == null
                ? EmptyCoroutineContext.INSTANCE : context;
        // Out-of-range start values fall back to DEFAULT rather than indexing past the enum array;
        // start 5 gives DEFAULT, start 1 gives LAZY.
        CoroutineStart launchStart = (defaults & 2) != 0 || start < 0
                || start >= CoroutineStart.values().length
                ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, block);
    }

    /**
     * Forwards unchanged to launch, so both names behave identically.
     */
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, int start,
            Function2 block, int defaults) {
        return launch(scope, context, start, block, defaults);
    }
}
