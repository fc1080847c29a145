package hype;

/** An observer of a lifecycle owner's events (a default lifecycle observer); each step is optional. */
public interface DefaultLifecycleObserver {
    default void onCreate(ViewModelOwner owner) {
    }

    default void onStart(ViewModelOwner owner) {
    }

    default void onResume(ViewModelOwner owner) {
    }

    default void onPause(ViewModelOwner owner) {
    }

    default void onStop(ViewModelOwner owner) {
    }

    default void onDestroy(ViewModelOwner owner) {
    }
}
