package hype;

/** Keeps a velocity component within plus or minus max. */
public final class Deceleration {
    public final float max;

    public Deceleration(float max) {
        this.max = max;
    }

    public float clamp(float v) {
        return Math.max(-this.max, Math.min(this.max, v));
    }
}
