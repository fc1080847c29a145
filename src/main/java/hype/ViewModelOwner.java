package hype;

// Something with a lifecycle (an activity, the process): hands out its lifecycle holder.
public interface ViewModelOwner {
    ViewModelHolder getViewModelHolder();

    default ViewModelHolder obtainLifecycle() {
        return getViewModelHolder();
    }

    default ViewModelHolder getHolder() {
        return getViewModelHolder();
    }
}
