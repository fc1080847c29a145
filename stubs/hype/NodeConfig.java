// Stand-in for the focusable node's focused-bounds settings (Compose UI): whether tracking is on.
package hype;

public interface NodeConfig {
    boolean isEnabled();
}
