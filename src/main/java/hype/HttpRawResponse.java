package hype;

// The raw HTTP response under a parsed one: status code and message.
public final class HttpRawResponse {
    public final int code;
    public final String message;

    public HttpRawResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    // Whether the status code is 2xx.
    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    @Override
    public String toString() {
        return code + " " + message;
    }
}
