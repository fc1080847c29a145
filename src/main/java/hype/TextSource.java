package hype;

/** Something that hands out a piece of text and can forget it. */
public abstract class TextSource {
    public abstract String getText();

    public abstract void clear();
}
