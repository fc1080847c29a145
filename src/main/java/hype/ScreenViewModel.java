package hype;

/** The view model of a settings screen: its state, and the callback to the content that shows it. */
public final class ScreenViewModel {
    public final MutableValue state = StateFactory.mutableStateOf(null);
    // Replaced on every composition so the latest content is called.
    public Object callback;
}
