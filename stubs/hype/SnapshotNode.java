// Stand-in for the state record a Compose snapshot-flow manager swaps between its current and spare slot; it holds nothing.
package hype;

public final class SnapshotNode {
}
