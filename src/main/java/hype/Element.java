package hype;

/**
 * An element of a Layout, with the number of values it takes.
 */
public class Element {
    public final int count;

    public Element(int count) {
        this.count = count;
    }
}
