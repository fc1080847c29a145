// Stand-in for Compose UI's NodeChain (renamed into hype): the head of a layout node's modifier nodes.
package hype;

public class NodeChain {
    public ModifierNode head;
}
