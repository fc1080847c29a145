// Stand-in for com.google.firebase.components.Qualified (Firebase), renamed: a type together with its qualifier annotation.
package hype;

public final class Qualified {
    public final Class qualifier;
    public final Class type;

    public Qualified(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Qualified)) {
            return false;
        }
        Qualified that = (Qualified) other;
        return qualifier.equals(that.qualifier) && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
