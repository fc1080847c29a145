// Stand-in for Compose foundation's lazy list state (renamed into hype): only the members the launcher calls.
package hype;

public class StateType {
    // The scroll position's nearest items range.
    public NearestRangeSource source;
}
