package hype;

/**
 * Where a launched block runs. MAIN is the main thread; it is also the owner of the process-wide
 * lifecycle, which is created with the app and lasts as long as it.
 */
public final class DispatcherType implements ViewModelOwner {
    public static final DispatcherType MAIN = new DispatcherType(0);

    // Index of the dispatcher: 0 main, 1 default, 2 IO, 3 unconfined (see DispatcherKey).
    public final int index;
    private final ViewModelHolder lifecycle = new ViewModelHolder();

    private DispatcherType(int index) {
        this.index = index;
    }

    @Override
    public ViewModelHolder getViewModelHolder() {
        return lifecycle;
    }
}
