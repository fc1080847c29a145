package hype;

/** The receiver of status codes and flushes that a handler forwards. */
public interface StatusDelegate {
    void onStatus(int status);

    void flush();
}
