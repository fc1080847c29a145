package hype;

import kotlinx.coroutines.Job;

/**
 * The device-admin lock state (adminCheck is the job that admin actions wait on), plus small
 * static helpers that the shrinker merged into this class: string building, interpolation, and
 * the ordinals of enums stored as 1-based ints.
 */
public final class DeviceAdminState {

    public Job adminCheck;

    /** (a - b) * t + c; with a = end, b = c = start this interpolates from start to end. */
    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    /** The 0-based ordinal of an enum value stored as its ordinal plus one. */
    public static int toOrdinal(int value) {
        return value - 1;
    }

    public static int LONG_VALUE(int value) {
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return value - 1;
    }

    public static int getState(int value) {
        return value - 1;
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String concat(String prefix, StringBuilder sb) {
        return prefix + sb;
    }

    public static StringBuilder concatInt(int value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static String concatParts(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinThree(String a, String b, String c) {
        return a + b + c;
    }

    public static String joinFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String format(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static StringBuilder buildMessage(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }
}
