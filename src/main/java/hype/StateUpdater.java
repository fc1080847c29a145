package hype;

/** Applies a new value to a state. */
public interface StateUpdater {
    void update(Object value);

    static void apply(StateUpdater updater, Object value) {
        updater.update(value);
    }
}
