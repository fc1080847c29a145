package hype;

/** A pending current-location request: where its result goes and the client that serves it. */
public final class LocationCallbackHolder {
    public final CompletionSource source;
    public final LocationService client;

    public LocationCallbackHolder(CompletionSource source, LocationService client) {
        this.source = source;
        this.client = client;
    }
}
