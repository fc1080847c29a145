// Stand-in for the flow a Compose snapshot-flow manager hands out for a subscription; no member is called.
package hype;

public interface FlowHandle {
}
