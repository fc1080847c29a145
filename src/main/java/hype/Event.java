package hype;

import java.util.Locale;

/**
 * A boxed offset: x and y as two floats packed into one long (x in the high 32 bits).
 * The packed value 0x7FC000007FC00000 (both NaN) means unspecified.
 */
public final class Event {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long time;

    public Event(long packed) {
        this.time = packed;
    }

    public static boolean equalOffsets(long first, long second) {
        return first == second;
    }

    public static String offsetToString(long packed) {
        if (packed == UNSPECIFIED) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (packed >>> 32));
        float y = Float.intBitsToFloat((int) packed);
        return "Offset(" + String.format(Locale.ROOT, "%.1f", x) + ", " + String.format(Locale.ROOT, "%.1f", y) + ")";
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Event && ((Event) other).time == time;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(time);
    }

    @Override
    public String toString() {
        return offsetToString(time);
    }
}
