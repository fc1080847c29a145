// Stand-in for Compose UI's FontSynthesis (renamed into hype): which of weight and style may be synthesized.
package hype;

public final class TextAttributeMask {
    public final int mask;

    public TextAttributeMask(int mask) {
        this.mask = mask;
    }
}
