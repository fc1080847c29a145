package hype;

/**
 * Closes a resource at the end of a use block (Kotlin's closeFinally).
 */
public final class ResourcesCache {
    // The framework's own resources, once looked up.
    public static volatile android.content.res.Resources androidResources;

    private ResourcesCache() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        ResourceCloser.closeResource(resource, cause);
    }

    // An element's lookup by key, as Kotlin's getPolymorphicElement does it.
    public static ContextElement getElement(ContextElement element, ContextKey key) {
        return (ContextElement) kotlin.coroutines.CoroutineContextImplKt.getPolymorphicElement(element, key);
    }

    // The element without the key: empty when the key is the element's own.
    public static ContextChain removeKeyFrom(ContextElement element, ContextKey key) {
        return WrappedContext.wrap(kotlin.coroutines.CoroutineContextImplKt.minusPolymorphicKey(element, key));
    }
}
