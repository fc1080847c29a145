// Stand-in for the shadow card's draw lambda (renamed into hype): it holds the colour; the stand-in draws nothing, so it is never run.
package hype;

public final class ShadowColorProvider {
    public final long color;

    public ShadowColorProvider(long color, byte id) {
        this.color = color;
    }
}
