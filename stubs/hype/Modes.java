// Stand-in for measurement flags (Firebase Analytics, renamed): their keys are not in the tree, so each is named after its constant.
package hype;

public final class Modes {
    public static final DurationFlag PRIMARY = new DurationFlag("measurement.test.primary", 0L);
    public static final DurationFlag SECONDARY = new DurationFlag("measurement.test.secondary", 0L);
    public static final FlagValue TERTIARY = new FlagValue("measurement.test.tertiary", null, false);
    public static final FlagValue DEFAULT = new FlagValue("measurement.test.default", null, false);
}
