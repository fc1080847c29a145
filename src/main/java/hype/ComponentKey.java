/*
 * Identifies a component by its class.
 */
package hype;

/** Names a component by the class it is registered under. */
public final class ComponentKey {
    public final Class type;

    public ComponentKey(Class type) {
        this.type = type;
    }

    public static ComponentKey ofKey(Class type) {
        return new ComponentKey(type);
    }

    @Override
    public boolean equals(Object other) {
        // Two keys are equal when their classes are equal, and hashCode uses the same class. That
        // lets ComponentBuilder's HashSet hold one key per class.
        return other instanceof ComponentKey && ((ComponentKey) other).type.equals(type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
