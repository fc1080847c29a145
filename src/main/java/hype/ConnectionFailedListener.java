package hype;

// Told when a Play services client fails to connect; result is the error code.
public interface ConnectionFailedListener {
    void onConnectionFailed(int result);
}
