// Stand-in for a Compose runtime change-list entry (renamed into hype): only the members the launcher calls.
package hype;

public final class ChangeEntry {
    public final int pos;
    public final Object group;
    public final Object child;

    public ChangeEntry(int pos, Object group, Object child) {
        this.pos = pos;
        this.group = group;
        this.child = child;
    }
}
