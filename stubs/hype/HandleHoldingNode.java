// Stand-in for Compose's focusable pinning node: the pin it holds while attached and focused.
package hype;

public class HandleHoldingNode {
    public boolean attached;
    public HeldHandle handle;
}
