package hype;

/**
 * The state record of an ItemList: its count of structural changes, read to detect changes made
 * during a scan.
 */
public final class ModCount {
    public int value;
}
