package hype;

// A crop of the screen; EMPTY crops nothing.
public final class ScreenCrop {
    public static final ScreenCrop EMPTY = new ScreenCrop();

    private ScreenCrop() {
    }
}
