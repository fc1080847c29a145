package hype;

// The pause step of a LooperDispatcher session, posted on its handler.
public final class PauseTask implements Runnable {
    public final LooperDispatcher dispatcher;

    public PauseTask(LooperDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.enabled = false;
    }
}
