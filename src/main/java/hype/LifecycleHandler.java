package hype;

// Told of a lifecycle event of an owner (EmptyHandler).
public interface LifecycleHandler {
    void handle(ViewModelOwner viewModelOwner, LifecycleEvent event);
}
