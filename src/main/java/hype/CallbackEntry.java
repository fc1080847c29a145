package hype;

/**
 * The app's listener for palette changes: it drops the cached color scheme and signals the theme
 * flows. It holds no state, so all entries are equal.
 */
public final class CallbackEntry {
    public void onColorsChanged(AppDelegate delegate, ColorPalette palette, boolean initial) {
        DynamicThemeColors.colorScheme = null;
        DynamicThemeColors.changeSignal.accept(kotlin.Unit.INSTANCE);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CallbackEntry;
    }

    @Override
    public int hashCode() {
        return CallbackEntry.class.hashCode();
    }
}
