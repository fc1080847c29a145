package hype;

/** Casts for listener lists whose element type the shrinker dropped. */
public final class ListenerCasts {

    /** Told when the activity enters or leaves multi-window mode. */
    public interface MultiWindowModeChangedListener {
        void onMultiWindowModeChanged(boolean isInMultiWindowMode);
    }

    private ListenerCasts() {
    }

    public static MultiWindowModeChangedListener castListener(Object listener) {
        return (MultiWindowModeChangedListener) listener;
    }
}
