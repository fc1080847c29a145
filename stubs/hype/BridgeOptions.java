// Stand-in for Room's IMultiInstanceInvalidationService: the bound service of a multi-instance client.
package hype;

public interface BridgeOptions {
}
