// Stand-in for Compose runtime's SlotTable (renamed into hype): the stand-in composer records no groups, so it stays empty.
package hype;

public class GroupTable {
    public final GroupArray groupData = new GroupArray();

    public GroupReader openReader() {
        return new GroupReader(this);
    }

    public TableWriter openWriter() {
        return new TableWriter(this);
    }
}
