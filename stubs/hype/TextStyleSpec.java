// Stand-in for Compose's TextStyle (renamed into hype): only the members the launcher calls.
package hype;

public final class TextStyleSpec {
    public final float fontSize;

    public TextStyleSpec(float fontSize) {
        this.fontSize = fontSize;
    }
}
