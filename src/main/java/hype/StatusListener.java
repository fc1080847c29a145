package hype;

/** Told a status code. */
public interface StatusListener {
    void onStatus(int status);
}
