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
}
