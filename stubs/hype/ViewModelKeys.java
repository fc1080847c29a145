// Stand-in for Kotlin's JvmClassMappingKt.getKotlinClass (renamed into hype): only the members the launcher calls.
package hype;

public final class ViewModelKeys {
    private ViewModelKeys() {
    }

    // The KClass of a view model type.
    public static kotlin.reflect.KClass of(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }
}
