// Stand-in for Compose foundation's LazyLayoutNearestRangeState holder (renamed into hype): the state of the items range near the scroll position.
package hype;

public class NearestRangeSource {
    public ReadableValue target;
}
