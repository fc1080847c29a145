package hype;

/** An action made for one request. */
public final class RequestAction {
    public final Request request;

    public RequestAction(Request request) {
        this.request = request;
    }
}
