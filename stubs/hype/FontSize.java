// Stand-in for Compose UI's FontStyle (renamed into hype): 0 normal, 1 italic.
package hype;

public final class FontSize {
    public final int value;

    public FontSize(int value) {
        this.value = value;
    }
}
