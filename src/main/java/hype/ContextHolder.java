package hype;

/**
 * The holder that a ContextHolderBase is made around; as the measurement service's client
 * (SessionController) it runs calls to the remote service.
 */
public class ContextHolder {
    // The owner of a measurement client.
    public SesameServiceHolder owner;

    /** The client's calls run on its caller's thread here, so any thread is accepted. */
    public void open() {
    }

    /** Nothing is set up before a call: no remote service is bound here. */
    public void connect() {
    }

    /** The app's metadata sent with each call. */
    public AppMetadata session(boolean withConsent) {
        return new AppMetadata(owner.getConfig().getKey(), withConsent);
    }

    /** A call runs once the service is connected; none can be here, so it runs at once and finds none. */
    public void post(Runnable call) {
        call.run();
    }
}
