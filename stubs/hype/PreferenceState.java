// Stand-in for Compose UI's FontFamily as the font previews take it (renamed into hype).
package hype;

public abstract class PreferenceState extends FontFamily {
}
