// Stand-in for Material3's ColorScheme (renamed into hype): the colour the launcher reads (ARGB in the high bits, as Compose packs it).
package hype;

public final class ColorSet {
    public final long textColor = 0xFF000000L << 32;
}
