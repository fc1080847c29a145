// Stand-in for com.google.firebase.components.Qualified (Firebase), renamed: a type together with its qualifier annotation.
package hype;

public final class hpr5rqGlB7 {
    public final Class qualifier;
    public final Class type;

    public hpr5rqGlB7(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof hpr5rqGlB7)) {
            return false;
        }
        hpr5rqGlB7 that = (hpr5rqGlB7) other;
        return qualifier.equals(that.qualifier) && type.equals(that.type);
    }

    @Override
    public int hashCode() {
        return qualifier.hashCode() * 31 + type.hashCode();
    }
}
