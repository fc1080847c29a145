// Stand-in for Compose UI's style value (renamed into hype): only the members the launcher calls.
package hype;

public class StyleSpec {
    /** The style this one was copied from, and the mask of fields it overrides. */
    public final StyleSpec base;
    public final int mask;

    public StyleSpec() {
        this(null, 0);
    }

    public StyleSpec(StyleSpec base, int mask) {
        this.base = base;
        this.mask = mask;
    }
}
