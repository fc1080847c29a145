// Stand-in for Compose UI's IntrinsicMeasurable: only the members the launcher calls.
package hype;

public interface MeasurableChild {
}
