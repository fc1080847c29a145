package hype;

/**
 * A change a model task hands to the launcher, run on the UI thread.
 */
public interface ModelCallbackTask {
    void execute(ModelCallbacks callbacks);
}
