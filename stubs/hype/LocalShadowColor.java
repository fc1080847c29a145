// Stand-in for the composition local of the shadow card's colour (renamed into hype); it has no default, a card reads the colour provided above it.
package hype;

public final class LocalShadowColor {
    public static final LocalKey current = new LocalKey();

    private LocalShadowColor() {
    }
}
