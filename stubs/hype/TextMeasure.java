// Stand-in for Compose UI's MultiParagraph (renamed into hype): the lines of a laid-out text.
package hype;

public class TextMeasure {
    // Per line: the offset after its last character, its top and its bottom.
    public final int[] lineEnds;
    public final float[] lineTops;
    public final float[] lineBottoms;

    public TextMeasure(int[] lineEnds, float[] lineTops, float[] lineBottoms) {
        this.lineEnds = lineEnds;
        this.lineTops = lineTops;
        this.lineBottoms = lineBottoms;
    }

    // The line holding the offset; an offset past the text is on the last line.
    public int getOffset(int offset) {
        for (int line = 0; line < lineEnds.length; line++) {
            if (offset < lineEnds[line]) {
                return line;
            }
        }
        return Math.max(0, lineEnds.length - 1);
    }

    public float getTop(int line) {
        return lineTops[line];
    }

    public float getBottom(int line) {
        return lineBottoms[line];
    }
}
