package hype;

/** A Kotlin class reference to a Java class; names come from Kotlin's own ClassReference. */
public final class ClassReference {
    public final Class<?> jClass;

    public ClassReference(Class<?> jClass) {
        this.jClass = jClass;
    }

    public String getQualifiedName() {
        return new kotlin.jvm.internal.ClassReference(jClass).getQualifiedName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassReference && ((ClassReference) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }
}
