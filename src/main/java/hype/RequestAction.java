package hype;

/** An action made for one request. */
public final class RequestAction {
    public final Request request;

    public RequestAction(Request request) {
        this.request = request;
    }

    // A current-location request with the cancellation it listens to; kind picks the call.
    public Object spec;
    public CancellationSource cancellation;
    public byte kind;

    public RequestAction(Object spec, CancellationSource cancellation, byte kind) {
        this.request = null;
        this.spec = spec;
        this.cancellation = cancellation;
        this.kind = kind;
    }
}
