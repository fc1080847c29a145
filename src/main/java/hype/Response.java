package hype;

// An HTTP response: the raw response (rawResponse) and the parsed body (XPOImbX87MfQzWhUjNGDTEHDBNVE, may be null).
public final class Response {
    public final HttpRawResponse rawResponse;
    public final Object XPOImbX87MfQzWhUjNGDTEHDBNVE;

    public Response(HttpRawResponse raw, Object body) {
        this.rawResponse = raw;
        this.XPOImbX87MfQzWhUjNGDTEHDBNVE = body;
    }

    @Override
    public String toString() {
        return String.valueOf(rawResponse);
    }
}
