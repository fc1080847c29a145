// Stand-in for the owner a Compose snapshot-flow manager is attached to; no member is called.
package hype;

public interface FlowOwner {
}
