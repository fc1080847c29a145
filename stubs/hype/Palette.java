// Stand-in for Material's ColorScheme (renamed into hype): only the members the launcher calls.
package hype;

public final class Palette {
    // Unspecified color (Compose's Color.Unspecified is 16).
    public final long mutedColor = 16L;
}
