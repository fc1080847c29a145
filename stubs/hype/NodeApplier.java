// Stand-in for Compose UI's node applier (UiApplier, renamed into hype): the one-pass composer builds no node tree, so it applies nothing.
package hype;

public class NodeApplier {
}
