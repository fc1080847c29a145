/*
 * Back stack entries are equal and hash alike when their keys are equal, so lookups in sets and
 * lists ignore lifecycle state.
 */
package hype;

/** An entry of a navigation back stack. */
public class NavEntry {
    public final Object key;
    /**
     * Mutable and outside equality, so it can change while in a set.
     */
    public LifecycleState lifecycleState;

    public NavEntry(Object key) {
        this.key = key;
    }

    public void setLifecycleState(LifecycleState state) {
        this.lifecycleState = state;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NavEntry && java.util.Objects.equals(((NavEntry) o).key, this.key);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.key);
    }
}
