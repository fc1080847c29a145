// Stand-in for Crossfade's graphics-layer block (the layer's alpha is the animated value); the stand-in draws no layer.
package hype;

public final class AnimatedCallback implements Callback {
    public final AnimatedValue alpha;
    public final byte kind;

    public AnimatedCallback(AnimatedValue alpha, byte kind) {
        this.alpha = alpha;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layerScope) {
        return kotlin.Unit.INSTANCE;
    }
}
