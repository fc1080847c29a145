package hype;

/**
 * Told when the state that the registered listener sets depend on changes.
 */
public interface DispatchListener {
    void dispatchState(boolean flag);
}
