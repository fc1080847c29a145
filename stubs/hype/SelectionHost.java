// Stand-in for Compose foundation's TextFieldSelectionManager (renamed into hype): only the members the launcher calls.
package hype;

public class SelectionHost {
    // The handle being dragged (a Mode), or null.
    public ReadableValue mode;
    public LayoutRef layoutRef;
    public OffsetMap label;
    public Event event;
    public TextState text;
    public Range range;

    // The current drag position, or null.
    public Event getEvent() {
        return event;
    }

    public TextState getText() {
        return text;
    }

    public Range getRange() {
        return range;
    }

    // Compose's TextRange: start in the high 32 bits, end in the low.
    public static class Range {
        public final long packedValue;

        public Range(long packedValue) {
            this.packedValue = packedValue;
        }
    }

    // Compose's OffsetMapping: an offset of the original text to one of the shown text.
    public interface OffsetMap {
        int getText(int offset);
    }
}
