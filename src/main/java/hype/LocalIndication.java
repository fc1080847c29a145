package hype;

// The composition local holding the indication clickables use; its default is the default
// press feedback (which the one-pass composer stand-in never draws).
public final class LocalIndication {
    public static final LocalIndication current = new LocalIndication(new IndicationNodeFactory() {
    });

    public final Object defaultValue;

    private LocalIndication(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
