// Stand-in for Material's LocalTypography (renamed into hype): only the members the launcher calls.
package hype;

public final class TextStyleKeys {
    public static final LocalKey local = new LocalKey(TextStyles::new);

    private TextStyleKeys() {
    }
}
