package hype;

// Receives the outcome of an HTTP call: its response, or the failure that stopped it.
public interface ResponseHandler {
    void onResponse(Cancelable call, Response response);

    void onFailure(Throwable t);
}
