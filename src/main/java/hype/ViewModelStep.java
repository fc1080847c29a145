package hype;

/** A listener that a {@link ViewModelHolder} registers on its own store; kind picks its step. */
public final class ViewModelStep {
    public final ViewModelHolder holder;
    public final byte kind;

    public ViewModelStep(ViewModelHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }
}
