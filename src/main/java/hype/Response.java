package hype;

// An HTTP response: the raw response (rawResponse) and the parsed body (body, may be null).
public final class Response {
    public final HttpRawResponse rawResponse;
    public final Object body;

    public Response(HttpRawResponse raw, Object body) {
        this.rawResponse = raw;
        this.body = body;
    }

    @Override
    public String toString() {
        return String.valueOf(rawResponse);
    }
}
