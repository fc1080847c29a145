package hype;

/** The scope a themed item list is composed in. */
public interface ThemeScope {
}
