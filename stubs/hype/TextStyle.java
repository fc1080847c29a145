// Stand-in for Compose UI's TextForegroundStyle (renamed into hype): only the members the launcher calls.
package hype;

public interface TextStyle {
    /** The packed color; 16 (unspecified) for a brush or no color. */
    long getValue();

    /** The brush, or null for a plain color. */
    DrawStyle getDrawStyle();

    /** The alpha. */
    float getSize();

    /** This style, or the provider's when this one is unspecified. */
    TextStyle resolve(ForegroundInfoProvider fallback);

    TextStyle merge(TextStyle other);
}
