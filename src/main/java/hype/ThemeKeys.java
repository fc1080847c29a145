package hype;

import kotlin.jvm.functions.Function0;

public final class ThemeKeys {
    /** Composition-local key for the theme settings; its default is the current settings. */
    private static final Function0 KEY = ApplicationHelper::current;

    private ThemeKeys() {
    }

    public static Object key() {
        return KEY;
    }
}
