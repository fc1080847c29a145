package hype;

// Helpers of the settings screens.
public final class UiHelpers {
    private UiHelpers() {
    }

    // The key that marks a settings item as selected.
    public static String itemKey(SettingsItem item) {
        return item.getKey();
    }

    // The motion spec for a motion-scheme token; the stand-in animations run to their target at once.
    public static Object motionSpec(int token, UpdateRequest composer) {
        return token;
    }
}
