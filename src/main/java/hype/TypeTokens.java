package hype;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeTokens {
    // Kind markers for list and map descriptors; compared by identity.
    public static final Object LIST_TOKEN = new Object();
    public static final Object MAP_TOKEN = new Object();

    private TypeTokens() {
    }

    public static KClass of(Class cls) {
        return Reflection.getOrCreateKotlinClass(cls);
    }
}
