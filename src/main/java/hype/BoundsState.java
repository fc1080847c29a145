package hype;

/** Where a folder preview item is drawn: its offset and scale (upstream's PreviewItemDrawingParams). */
public class BoundsState {
    public float x;
    public float y;
    public float scale;

    public BoundsState(float x, float y, float scale) {
        this.x = x;
        this.y = y;
        this.scale = scale;
    }
}
