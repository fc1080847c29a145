package hype;

import android.graphics.Color;

/** Static helpers the shrinker gathered into one class. */
public class InputFilterBase {
    protected InputFilterBase() {
    }

    /** The value fraction of the way from start to end (0 gives start, 1 gives end). */
    public static float interpolate(float start, float end, float fraction) {
        return start + (end - start) * fraction;
    }

    /**
     * The color made lighter or darker, whichever moves away from the other color, until the two
     * reach the contrast ratio (1 to 21); the color itself when they already do.
     */
    public static int adjustColor(int color, int other, double minContrast) {
        if (contrast(color, other) >= minContrast) {
            return color;
        }
        float[] hsl = new float[3];
        rgbToHsl(color, hsl);
        // Against a light color go darker, against a dark one lighter.
        boolean darken = luminance(other) > 0.5;
        float low = darken ? 0f : hsl[2];
        float high = darken ? hsl[2] : 1f;
        int best = darken ? Color.BLACK : Color.WHITE;
        for (int i = 0; i < 15 && high - low > 0.00001f; i++) {
            float mid = (low + high) / 2f;
            int candidate = hslToRgb(hsl[0], hsl[1], mid, Color.alpha(color));
            if (contrast(candidate, other) >= minContrast) {
                best = candidate;
                if (darken) {
                    low = mid;
                } else {
                    high = mid;
                }
            } else if (darken) {
                high = mid;
            } else {
                low = mid;
            }
        }
        return best;
    }

    static double luminance(int color) {
        return 0.2126 * linear(Color.red(color)) + 0.7152 * linear(Color.green(color)) + 0.0722 * linear(Color.blue(color));
    }

    private static double linear(int channel) {
        double c = channel / 255.0;
        return c < 0.03928 ? c / 12.92 : Math.pow((c + 0.055) / 1.055, 2.4);
    }

    static double contrast(int a, int b) {
        double la = luminance(a) + 0.05;
        double lb = luminance(b) + 0.05;
        return Math.max(la, lb) / Math.min(la, lb);
    }

    private static void rgbToHsl(int color, float[] out) {
        float r = Color.red(color) / 255f;
        float g = Color.green(color) / 255f;
        float b = Color.blue(color) / 255f;
        float max = Math.max(r, Math.max(g, b));
        float min = Math.min(r, Math.min(g, b));
        float l = (max + min) / 2f;
        float h;
        float s;
        if (max == min) {
            h = 0f;
            s = 0f;
        } else {
            float d = max - min;
            s = d / (1f - Math.abs(2f * l - 1f));
            if (max == r) {
                h = ((g - b) / d) % 6f;
            } else if (max == g) {
                h = (b - r) / d + 2f;
            } else {
                h = (r - g) / d + 4f;
            }
            h = (h * 60f + 360f) % 360f;
        }
        out[0] = h;
        out[1] = s;
        out[2] = l;
    }

    private static int hslToRgb(float h, float s, float l, int alpha) {
        float c = (1f - Math.abs(2f * l - 1f)) * s;
        float x = c * (1f - Math.abs((h / 60f) % 2f - 1f));
        float m = l - c / 2f;
        float r;
        float g;
        float b;
        int sector = (int) (h / 60f) % 6;
        switch (sector) {
            case 0: r = c; g = x; b = 0; break;
            case 1: r = x; g = c; b = 0; break;
            case 2: r = 0; g = c; b = x; break;
            case 3: r = 0; g = x; b = c; break;
            case 4: r = x; g = 0; b = c; break;
            default: r = c; g = 0; b = x; break;
        }
        return Color.argb(alpha, Math.round((r + m) * 255f), Math.round((g + m) * 255f), Math.round((b + m) * 255f));
    }

    /** Whether the launcher state differs from the one before it. */
    public static boolean isChanged(LauncherState previous, LauncherState current) {
        return !previous.equals(current);
    }

    /** Whether the bundle holds the key with a null value. */
    public static boolean isNullValue(String key, android.os.Bundle bundle) {
        return bundle.containsKey(key) && bundle.get(key) == null;
    }

    /**
     * The int stored under key. Reading with two defaults tells a stored Integer.MIN_VALUE apart
     * from a missing or non-int entry, which fails.
     */
    public static int LONG_VALUE(String key, android.os.Bundle bundle) {
        int value = bundle.getInt(key, Integer.MIN_VALUE);
        if (value == Integer.MIN_VALUE && bundle.getInt(key, Integer.MAX_VALUE) == Integer.MAX_VALUE) {
            ActionHelper.throwNullArgument(key);
        }
        return value;
    }

    // Compose's Image (merged here by the shrinker): the stand-in draws nothing.
    public static void image(Object bitmap, String description, UiModifier modifier, ActionRequest composer,
            int changed) {
    }

    // The permission launcher (merged here by the shrinker): a launch reports whether the permission is held.
    public static PermissionRequest requestPermission(String permission, ValueHandler onResult,
            ActionRequest composer, int changed) {
        android.content.Context context = (android.content.Context) composer.consume(AndroidLocals.context);
        return () -> onResult.apply(PermissionUtils.checkSelf(context, permission) == 0);
    }

    /** A rect from its top-left and size, each packed y high, x low (as LauncherUtils2 packs them). */
    public static RectBounds rectFromPacked(long topLeft, long size) {
        float left = Float.intBitsToFloat((int) topLeft);
        float top = Float.intBitsToFloat((int) (topLeft >> 32));
        return new RectBounds(left, top, left + Float.intBitsToFloat((int) size), top + Float.intBitsToFloat((int) (size >> 32)));
    }
}
