/*
 * Holds three boolean flags that are set once in the constructor and read through public final
 * fields.
 */
package hype;

public final class BooleanFlags {
    public final boolean enabled;
    public final boolean visible;
    public final boolean active;

    public BooleanFlags(boolean enabled, boolean visible, boolean active) {
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
    }
}
