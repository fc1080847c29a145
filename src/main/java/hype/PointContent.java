package hype;

/** Composable content drawn at a point (x, y). */
public interface PointContent {
    void draw(float x, float y, GroupComposer composer, int changed);
}
