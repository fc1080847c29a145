package hype;

/** A node registered under a ToggleableNode: active only while it and its parent are enabled. */
public class ChildNode {
    public boolean enabled = true;
    public boolean active;
    public boolean released;

    public void setActive(boolean active) {
        this.active = active && !released;
    }

    /** Detaches the node for good; it stays inactive afterwards. */
    public void release() {
        released = true;
        active = false;
    }
}
