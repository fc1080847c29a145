// Stand-in for Compose runtime's shared default stack (renamed into hype).
package hype;

public final class SlotStackDefaults {
    public static final SlotStack DEFAULT = new SlotStack();

    private SlotStackDefaults() {
    }
}
