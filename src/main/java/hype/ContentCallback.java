package hype;

/** The view model's way back to the screen content that shows it. */
public final class ContentCallback {
    public final ScreenContent content;

    public ContentCallback(ScreenContent content) {
        this.content = content;
    }
}
