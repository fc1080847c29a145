// Stand-in for androidx.lifecycle's ViewModelInitializer (an AAR, renamed into hype): the class and how to make it from the extras.
package hype;

public final class ModelInitializer {
    public final ClassReference clazz;
    public final ValueCallback initializer;

    public ModelInitializer(ClassReference clazz, ValueCallback initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
