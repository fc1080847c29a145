// Stand-in for Compose UI's CombinedModifier: only the members the launcher calls.
package hype;

import java.util.Objects;

// outer is applied before inner.
public final class CombinedShortcutItem implements ModifierChain {
    public final ModifierChain outer;
    public final ModifierChain inner;

    public CombinedShortcutItem(ModifierChain outer, ModifierChain inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CombinedShortcutItem && Objects.equals(outer, ((CombinedShortcutItem) o).outer)
                && Objects.equals(inner, ((CombinedShortcutItem) o).inner);
    }

    @Override
    public int hashCode() {
        return outer.hashCode() + 31 * inner.hashCode();
    }
}
