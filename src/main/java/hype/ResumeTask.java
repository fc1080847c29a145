package hype;

// The resume step of a LooperDispatcher session, posted on its handler.
public final class ResumeTask implements Runnable {
    public final LooperDispatcher dispatcher;

    public ResumeTask(LooperDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        dispatcher.enabled = true;
    }
}
