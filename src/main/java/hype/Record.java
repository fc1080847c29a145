package hype;

/** A stored work record: its id and the generation of that id. */
public class Record {
    public final String primaryPart;
    public final int secondaryPart;

    public Record(String primaryPart, int secondaryPart) {
        this.primaryPart = primaryPart;
        this.secondaryPart = secondaryPart;
    }
}
