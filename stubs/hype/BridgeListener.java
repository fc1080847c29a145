// Stand-in for Room's IMultiInstanceInvalidationCallback of a multi-instance client.
package hype;

public final class BridgeListener {
    public final ServiceBridge bridge;

    public BridgeListener(ServiceBridge bridge) {
        this.bridge = bridge;
    }
}
