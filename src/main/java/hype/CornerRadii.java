package hype;

// Corner radii of a rounded rect: x for the left corners, y for the right ones (see RoundedDrawable).
public final class CornerRadii {
    public final float x;
    public final float y;

    public CornerRadii(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CornerRadii)) {
            return false;
        }
        CornerRadii o = (CornerRadii) other;
        return Float.compare(x, o.x) == 0 && Float.compare(y, o.y) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "CornerRadii(x=" + x + ", y=" + y + ')';
    }
}
