package hype;

/** Told when the wallpaper colours change the app theme. */
public interface ThemeChangeListener {
    void onAppThemeChanged(ConfigHelper config);
}
