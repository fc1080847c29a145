package hype;

/** Whether themed (monochrome) icons are switched off, read from the launcher's preferences. */
public final class ThemedIconsState {
    /** Gives Boolean.TRUE while the themed icons preference is off. */
    public final ValueProvider disabled;

    public ThemedIconsState(LauncherPreferences prefs) {
        this.disabled = new ValueProvider() {
            @Override
            public Object get() {
                return !((Boolean) prefs.monochromeIcons.get());
            }
        };
    }
}
