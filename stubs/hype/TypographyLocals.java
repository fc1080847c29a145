// Stand-in for Compose Material's LocalTypography (renamed into hype).
package hype;

public final class TypographyLocals {
    public static final LocalKey TYPOGRAPHY = new LocalKey(TypeScale::new);
    public static final LocalKey CURRENT = TYPOGRAPHY;

    private TypographyLocals() {
    }
}
