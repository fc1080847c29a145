package hype;

/** The content of a settings screen, drawn from its view model's state. */
public interface ScreenContent {
    void render(Object state, ComposableBlock block, UpdateRequest composer, int changed);
}
