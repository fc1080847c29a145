// Stand-in for Compose's reference cell: only the members the launcher reads.
package hype;

public class ValueRef {
    public Object value;

    public ValueRef() {
    }

    public ValueRef(Object value) {
        this.value = value;
    }
}
