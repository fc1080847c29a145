// Stand-in for Compose UI's RoundRect: only the members the launcher reads. Each radius packs the x
// float bits in the high 32 bits and the y float bits in the low 32 bits.
package hype;

public class RoundedBounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final long topLeftRadius;
    public final long topRightRadius;
    public final long bottomRightRadius;
    public final long bottomLeftRadius;

    public RoundedBounds(float left, float top, float right, float bottom, long topLeftRadius,
            long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.topLeftRadius = topLeftRadius;
        this.topRightRadius = topRightRadius;
        this.bottomRightRadius = bottomRightRadius;
        this.bottomLeftRadius = bottomLeftRadius;
    }
}
