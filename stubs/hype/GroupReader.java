// Stand-in for Compose runtime's SlotReader (renamed into hype): reads an (empty) group table.
package hype;

public class GroupReader {
    public final GroupTable table;
    public final GroupArray groups;

    public GroupReader(GroupTable table) {
        this.table = table;
        this.groups = table.groupData;
    }

    public boolean hasData(int group) {
        return false;
    }

    public Object dataAt(int group) {
        return null;
    }

    public int groupKey(int group) {
        return 0;
    }

    public boolean hasObjectKey(int group) {
        return false;
    }

    public Object objectKey(int group) {
        return null;
    }

    public void close() {
    }
}
