package hype;

import java.util.Map;

public final class Checks {
    private Checks() {
    }

    /**
     * The Material 3 scheme of a palette. Light themes take the 600 accents on the 10 neutral,
     * dark ones the 200 accents on the 900 neutral. High contrast moves the text colors to the
     * ends of the range; AMOLED makes the dark background black.
     */
    public static ColorScheme createColorScheme(ColorPalette palette, boolean dark, boolean highContrast, boolean amoled) {
        Map<Integer, Integer> a1 = palette.accent1;
        Map<Integer, Integer> a2 = palette.accent2;
        Map<Integer, Integer> a3 = palette.accent3;
        Map<Integer, Integer> n1 = palette.neutral1;
        Map<Integer, Integer> n2 = palette.neutral2;
        if (dark) {
            long background = amoled ? ColorTones.BLACK : tone(n1, 900);
            long onBackground = highContrast ? ColorTones.WHITE : tone(n1, 100);
            return new ColorScheme(
                    tone(a1, 200), tone(a1, 800),
                    tone(a2, 200), tone(a2, 800),
                    tone(a3, 200),
                    background, onBackground,
                    background, onBackground,
                    highContrast ? tone(n2, 200) : tone(n2, 400));
        }
        long background = tone(n1, 10);
        long onBackground = highContrast ? ColorTones.BLACK : tone(n1, 900);
        return new ColorScheme(
                tone(a1, 600), tone(a1, 0),
                tone(a2, 600), tone(a2, 0),
                tone(a3, 600),
                background, onBackground,
                background, onBackground,
                highContrast ? tone(n2, 800) : tone(n2, 500));
    }

    private static long tone(Map<Integer, Integer> range, int shade) {
        return IconShapeValidator.fromArgb(ColorPalette.shade(range, shade));
    }

    // Kotlin's Intrinsics.areEqual: null-safe equality.
    public static boolean buildInClause(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
    /** Throws NullPointerException when the value is missing. */
    public static void requireNonNull(Object value) {
        java.util.Objects.requireNonNull(value);
    }

    // Kotlin's error(): throws IllegalStateException with the message.
    public static Void error(String message) {
        throw new IllegalStateException(message);
    }

    // Guava's check of an expected size: throws IllegalArgumentException below zero.
    public static int checkNonNegative(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    // Kotlin's require(): throws IllegalArgumentException with the message.
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    // The layout-node companion (merged here by the shrinker).
    public static final Object VALUE = "ComposeUiNode";

    // The analytics connector's event names and the measurement names they stand for, pair by pair
    // (merged here by the shrinker); the pairs are not in the tree, so no name is translated.
    public static final String[] EVENT_MAP = {};
    public static final String[] FALLBACK_MAP = {};
}
