package hype;

import kotlin.NoWhenBranchMatchedException;

// Static helpers for code paths that the callers have ruled out.
public final class DeviceAdminLauncher {
    private DeviceAdminLauncher() {
    }

    // A value read back that must be there (Kotlin's checkNotNull): null throws.
    public static <T> T wrap(T value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }

    // A "when" over an enum met a value it does not list.
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    // Input that does not parse: prefix, the input, and a closing quote.
    public static void throwWithPrefix(String text, String prefix) {
        throw new IllegalArgumentException(prefix + text + '"');
    }
}
