package hype;

/** An accessibility action (Compose's AccessibilityAction): an optional label and the action. */
public final class PairRef {
    public final String label;
    public final Object action;

    public PairRef(String label, Object action) {
        this.label = label;
        this.action = action;
    }
}
