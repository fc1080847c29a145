package hype;

// Kotlin class references for Java classes.
public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassReference of(Class<?> jClass) {
        return new ClassReference(jClass);
    }
}
