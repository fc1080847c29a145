package hype;

/** A section of the drawer list (for the fast scroller): its name, first entry and scroll position. */
public final class SectionHeader {
    public final String sectionName;
    public ListEntry firstEntry;
    public float scrollFraction;

    public SectionHeader(String sectionName) {
        this.sectionName = sectionName;
    }
}
