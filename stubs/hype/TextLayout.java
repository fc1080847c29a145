// Stand-in for Compose UI's TextLayoutResult (renamed into hype): only the members the launcher calls.
package hype;

public class TextLayout {
    public final TextMeasure metrics;
    // Per line: its left and right edge.
    public final float[] lineLefts;
    public final float[] lineRights;

    public TextLayout(TextMeasure metrics, float[] lineLefts, float[] lineRights) {
        this.metrics = metrics;
        this.lineLefts = lineLefts;
        this.lineRights = lineRights;
    }

    public float getStart(int line) {
        return lineLefts[line];
    }

    public float getEnd(int line) {
        return lineRights[line];
    }

    // The laid-out input: its text.
    public Input source;

    public static class Input {
        public TextState text;
    }

    // The bounds of the character at offset; only whole lines are known, so its line's.
    public RectBounds charRect(int offset) {
        int line = metrics.getOffset(offset);
        return new RectBounds(getStart(line), metrics.lineTops[line], getEnd(line), metrics.lineBottoms[line]);
    }
}
