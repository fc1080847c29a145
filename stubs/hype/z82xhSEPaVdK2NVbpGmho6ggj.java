// Stand-in for androidx.datastore.preferences.core.Preferences.Key (an AAR), renamed: a preference's name.
package hype;

public final class z82xhSEPaVdK2NVbpGmho6ggj {
    /** The key's name. */
    public final String qNwvNFz1SGBo444iPnWo4Tom;

    public z82xhSEPaVdK2NVbpGmho6ggj(String name) {
        this.qNwvNFz1SGBo444iPnWo4Tom = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof z82xhSEPaVdK2NVbpGmho6ggj
                && qNwvNFz1SGBo444iPnWo4Tom.equals(((z82xhSEPaVdK2NVbpGmho6ggj) other).qNwvNFz1SGBo444iPnWo4Tom);
    }

    @Override
    public int hashCode() {
        return qNwvNFz1SGBo444iPnWo4Tom.hashCode();
    }

    @Override
    public String toString() {
        return qNwvNFz1SGBo444iPnWo4Tom;
    }
}
