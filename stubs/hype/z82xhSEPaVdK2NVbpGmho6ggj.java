// Stand-in for androidx.datastore.preferences.core.Preferences.Key (an AAR), renamed: a preference's name.
package hype;

public final class z82xhSEPaVdK2NVbpGmho6ggj {
    /** The key's name. */
    public final String name;

    public z82xhSEPaVdK2NVbpGmho6ggj(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z82xhSEPaVdK2NVbpGmho6ggj
                && name.equals(((z82xhSEPaVdK2NVbpGmho6ggj) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
