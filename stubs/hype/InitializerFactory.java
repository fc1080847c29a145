// Stand-in for androidx.lifecycle's InitializerViewModelFactory (an AAR, renamed into hype).
package hype;

public final class InitializerFactory {
    private final ModelInitializer[] initializers;

    public InitializerFactory(ModelInitializer[] initializers) {
        this.initializers = initializers;
    }

    public Object create(ClassReference clazz, Object extras) {
        for (ModelInitializer initializer : initializers) {
            if (initializer.clazz.equals(clazz)) {
                // A null from the initializer is returned as is, unlike androidx, which throws
                // IllegalArgumentException when no model results.
                return initializer.initializer.invoke(extras);
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + clazz.getQualifiedName());
    }
}
