// Stand-in for Compose animation's FloatTweenSpec (renamed into hype): a duration, a delay and an easing.
package hype;

public final class ByteSource {
    public final int duration;
    public final int delay;
    public final ReadOptions easing;

    public ByteSource(int duration, int delay, ReadOptions easing) {
        this.duration = duration;
        this.delay = delay;
        this.easing = easing;
    }

    // Value at play time t (nanoseconds) between start and end.
    public float valueAt(long t, float start, float end) {
        long played = t / 1000000L - this.delay;
        float fraction = this.duration <= 0 ? 1f : Math.max(0f, Math.min(1f, played / (float) this.duration));
        if (this.easing != null) {
            fraction = this.easing.transform(fraction);
        }
        return start + (end - start) * fraction;
    }
}
