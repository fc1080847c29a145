package hype;

/** Holds the engine that dispatches and the target it dispatches to. */
public class DispatchOwner {
    public final DispatchEngine dispatcher;
    public final DispatchTarget target;

    public DispatchOwner(DispatchEngine dispatcher, DispatchTarget target) {
        this.dispatcher = dispatcher;
        this.target = target;
    }
}
