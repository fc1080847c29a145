package hype;

/** A listener that may take a message; implementers override accept when they do. */
public interface Listener {
    default void accept(Object message) {
    }

    /** Takes a progress value as its message. */
    default void onProgress(float progress) {
        accept(progress);
    }
}
