// Stand-in for measurement test flags (Firebase Analytics, renamed): their keys are not in the tree, so each is named after its constant.
package hype;

public final class DomainDirectory {
    public static final DurationFlag DOCK = new DurationFlag("measurement.test.dock", 0L);
    public static final DurationFlag RESET = new DurationFlag("measurement.test.reset", 0L);
}
