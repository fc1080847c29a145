// Stand-in for Material3's LocalColorScheme (renamed into hype).
package hype;

public final class ColorLocals {
    public static final LocalKey CURRENT = new LocalKey(ColorSet::new);

    private ColorLocals() {
    }
}
