// Stand-in for Compose animation's VectorizedFloatAnimationSpec (renamed into hype): runs one float spec on every vector entry.
package hype;

public final class TweenSpecDelegate {
    public final ByteSource spec;

    public TweenSpecDelegate(ByteSource spec) {
        this.spec = spec;
    }

    public Resolution resolveAt(long t, Resolution a, Resolution b, Resolution c) {
        float[] out = new float[a.values.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = this.spec.valueAt(t, a.values[i], b.values[i]);
        }
        return new Resolution(out);
    }

    // The stand-in reports no velocity.
    public Resolution lookup(long t, Resolution a, Resolution b, Resolution c) {
        return new Resolution(new float[a.values.length]);
    }
}
