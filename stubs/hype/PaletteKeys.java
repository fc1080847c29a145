// Stand-in for Material's LocalColorScheme (renamed into hype): only the members the launcher calls.
package hype;

public final class PaletteKeys {
    public static final LocalKey local = new LocalKey(Palette::new);

    private PaletteKeys() {
    }
}
