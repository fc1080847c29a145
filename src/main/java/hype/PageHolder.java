package hype;

/** Holds one page's content. */
public class PageHolder {
    public ApplicationHotcompsCache content;
}
