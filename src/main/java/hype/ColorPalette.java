package hype;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Five tonal ranges, each mapping a shade (0, 10, 50, 100 to 900, 1000) to an ARGB color: three
 * accents and two neutrals.
 */
public abstract class ColorPalette {
    public final Map<Integer, Integer> accent1 = new LinkedHashMap<>();
    public final Map<Integer, Integer> accent2 = new LinkedHashMap<>();
    public final Map<Integer, Integer> accent3 = new LinkedHashMap<>();
    public final Map<Integer, Integer> neutral1 = new LinkedHashMap<>();
    public final Map<Integer, Integer> neutral2 = new LinkedHashMap<>();

    // The ranges under the names ProfileInstaller's shade lookups use.
    public Map<Integer, Integer> getShadesPrimary() {
        return accent1;
    }

    public Map<Integer, Integer> getShadesSecondary() {
        return accent2;
    }

    public Map<Integer, Integer> getShadesTertiary() {
        return accent3;
    }

    public Map<Integer, Integer> getNeutralShades() {
        return neutral1;
    }

    public Map<Integer, Integer> getNeutralAltShades() {
        return neutral2;
    }

    /**
     * Accent range 1, 2 or 3 (any other value reads accent 1).
     */
    public Map<Integer, Integer> accent(int which) {
        return which == 2 ? accent2 : which == 3 ? accent3 : accent1;
    }

    /**
     * Neutral range 1 or 2 (any other value reads neutral 1).
     */
    public Map<Integer, Integer> neutral(int which) {
        return which == 2 ? neutral2 : neutral1;
    }

    /**
     * The color of one shade; a shade the range does not hold throws.
     */
    public static int shade(Map<Integer, Integer> range, int shade) {
        Integer color = range.get(shade);
        if (color == null) {
            throw new IllegalArgumentException("Shade " + shade + " doesn't exist");
        }
        return color;
    }
}
