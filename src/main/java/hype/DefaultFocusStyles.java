/*
 * Holds one shared focus style spec, built once from BaseStyles.DEFAULT.
 */
package hype;

public final class DefaultFocusStyles {
    public static final StyleSpec defaultFocusSpec;

    static {
        defaultFocusSpec = new StyleSpec(BaseStyles.DEFAULT, 81);
    }
}
