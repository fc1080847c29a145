/*
 * Holds one focus-ring color; toBuilder and Builder.build round-trip it, so a copy can take a
 * different color before it is built.
 */
package hype;

// One fixed focus-ring color; copied through its builder.
public final class FixedRingColor implements ColorSource {
    public final int color;

    public FixedRingColor(int color) {
        this.color = color;
    }

    public Builder toBuilder() {
        Builder builder = new Builder();
        builder.color = color;
        return builder;
    }

    public static final class Builder {
        public int color;

        public FixedRingColor build() {
            return new FixedRingColor(color);
        }
    }
}
