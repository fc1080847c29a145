// Stand-in for Compose runtime's slot-table group array (renamed into hype): fields of each group packed in ints, with the group keys and aux data beside.
package hype;

public class GroupArray {
    public int[] values = new int[0];
    public Object[] aux = new Object[0];
    public Object[] parentKeys = new Object[0];

    public Object auxAt(int group) {
        return group < aux.length ? aux[group] : null;
    }

    public Object parentKeyAt(int group) {
        return group < parentKeys.length ? parentKeys[group] : null;
    }
}
