// Stand-in for Compose foundation's text field state (renamed into hype): its layout and the text it shows.
package hype;

public class LayoutRef {
    public TextLayoutProxy measurer;
    public final Source source = new Source();

    public TextLayoutProxy getMeasurer() {
        return measurer;
    }

    // Compose's TextDelegate: the text that is laid out.
    public static class Source {
        public TextState textState;
    }
}
