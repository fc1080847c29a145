/*
 * A ListItem with no state of its own: every Divider equals every other Divider and shares one
 * fixed hash code, so the single INSTANCE can stand for all.
 */
package hype;

public final class Divider extends ListItem {
    public static final Divider INSTANCE = new Divider(2);

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Divider)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        return -270540867;
    }

    @Override
    public String toString() {
        return "Divider";
    }

    /**
     * The int goes unchanged to ListItem; INSTANCE passes 2.
     */
    public Divider(int i) {
        super(i);
    }
}
