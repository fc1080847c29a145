package hype;

/** Hears each lifecycle event of an owner. */
public interface LifecycleEventListener {
    void onStateChanged(ViewModelOwner source, LifecycleEvent event);
}
