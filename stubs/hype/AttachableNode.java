// Stand-in for Compose UI's DelegatableNode (renamed into hype).
package hype;

public interface AttachableNode {
}
