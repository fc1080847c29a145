package hype;

public final class SignalFactory {
    private SignalFactory() {
    }

    /**
     * A new change signal that already holds one signal.
     */
    public static ChangeSignal create() {
        ChangeSignal signal = new ChangeSignal();
        signal.accept(kotlin.Unit.INSTANCE);
        return signal;
    }
}
