package hype;

import android.graphics.Color;

public final class FlagUtils {
    private FlagUtils() {
    }

    /**
     * Lays the overlay color over the surface at the given alpha fraction (0..1), scaled by the
     * overlay's own alpha.
     */
    public static int elevationBlend(float alpha, int surface, int overlay) {
        int overlayAlpha = Math.round(Color.alpha(overlay) * alpha);
        return ColorMath.blendColors(ColorMath.setAlpha(overlay, Math.max(0, Math.min(255, overlayAlpha))), surface);
    }

    /** A map key whose kind JSON cannot write as a key. */
    public static IllegalArgumentException typeMismatch(DecodeContext keyDescriptor) {
        return new IllegalArgumentException("Value of kind '" + keyDescriptor.getType()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind.");
    }

    /** Pointer ids are equal when their values are. */
    public static boolean equalIds(long first, long second) {
        return first == second;
    }

    public static String idToString(long id) {
        return "PointerId(value=" + id + ")";
    }

    // The failure to throw for a broken invariant (Kotlin's error()).
    public static IllegalStateException error(String message) {
        return new IllegalStateException(message);
    }

    /**
     * Compose's changed flags as passed on to a callee: a "same" or "different" state of each
     * 3-bit parameter slot becomes "unknown but checked" (low bit kept, high bit folded in).
     */
    public static int toFlag(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    // The same updateChangedFlags under the other names callers use.
    public static int adjustFlags(int flags) {
        return toFlag(flags);
    }

    public static int updateFlags(int flags) {
        return toFlag(flags);
    }

    public static int toFlags(int flags) {
        return toFlag(flags);
    }

    public static int normalizeFlags(int flags) {
        return toFlag(flags);
    }

    public static int mask(int flags) {
        return toFlag(flags);
    }

    public static int bitMask(int flags) {
        return toFlag(flags);
    }

    public static int toMask(int flags) {
        return toFlag(flags);
    }

    public static int fromFlags(int flags) {
        return toFlag(flags);
    }

    // A themed item list (LazyRow): no body of it is in the tree, the stand-in composes nothing.
    public static void renderRow(ItemList items, Slot modifier, ThemeScope scope, ComposableLambda itemContent,
            ItemKey key, ComposableLambda header, Scope state, Object padding, Action2 onClick,
            ActionRequest composer, int changed, int defaults) {
    }
}
