// Stand-in for the measurement service's client (Firebase Analytics, renamed): ContextHolder under the member names CallbackRunnable uses.
package hype;

public final class SessionController extends ContextHolder {
    public SessionController(SesameServiceHolder owner) {
        this.owner = owner;
    }

    public void prepare() {
        open();
    }

    public void prepareBinderDataForTransport() {
        connect();
    }

    public AppMetadata openTask(boolean withConsent) {
        return session(withConsent);
    }
}
