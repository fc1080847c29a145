// Stand-in for Compose UI's Modifier as the layout code passes it (renamed into hype): a chain of elements, nothing is laid out or drawn.
package hype;

import java.util.ArrayList;
import java.util.List;

public interface UiModifier {
    // This modifier followed by other.
    default UiModifier then(UiModifier other) {
        Chain chain = new Chain();
        chain.add(this);
        chain.add(other);
        return chain;
    }

    // The elements of a chained modifier, in order.
    final class Chain implements UiModifier {
        public final List<UiModifier> elements = new ArrayList<>();

        void add(UiModifier modifier) {
            if (modifier instanceof Chain) {
                elements.addAll(((Chain) modifier).elements);
            } else if (modifier != null) {
                elements.add(modifier);
            }
        }
    }

    // A modifier element with a name and one value (a size, a height...).
    final class Element implements UiModifier {
        public final String name;
        public final float value;

        public Element(String name, float value) {
            this.name = name;
            this.value = value;
        }
    }

    // What a ModifierChain becomes once materialized for a node.
    final class Materialized implements UiModifier {
        public final ModifierChain source;

        public Materialized(ModifierChain source) {
            this.source = source;
        }
    }
}
