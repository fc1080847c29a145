package hype;

import android.appwidget.AppWidgetProviderInfo;

import com.google.gson.JsonIOException;

/**
 * Shared throw helpers (and one widget lookup) that the shrinker gathered into one class.
 */
public final class Preconditions2 {

    private Preconditions2() {
    }

    /** Fails a JSON engine registration whose handler is no adapter type: prefix + name + suffix. */
    public static void checkSupported(String className, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + className + suffix);
    }

    public static void checkNotBuiltIn(Class type, String message) {
        throw new IllegalArgumentException(message + type);
    }

    /** Used for a missing required value. */
    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message, Throwable cause) {
        throw new JsonIOException(message, cause);
    }

    public static void reportNull(String message) {
        throw new NullPointerException(message);
    }

    public static void throwNpe(String message) {
        throw new NullPointerException(message);
    }

    /** Throws any throwable, checked or not, unchanged. */
    public static void rethrow(Throwable throwable) {
        Preconditions2.<RuntimeException>sneakyThrow(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /** message is followed by the state, e.g. "no event down from DESTROYED". */
    public static void checkState(Object state, String message) {
        throw new IllegalStateException(message + state);
    }

    public static int getWidgetFeatures(AppWidgetProviderInfo info) {
        return info.widgetFeatures;
    }
}
