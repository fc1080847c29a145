package hype;

/**
 * Closes a resource at the end of a use block (Kotlin's closeFinally): a failure while closing is
 * added to the block's own failure.
 */
public final class ResourceCloser {
    private ResourceCloser() {
    }

    // The same close under Kotlin's own name.
    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        closeResource(resource, cause);
    }

    public static void closeResource(AutoCloseable resource, Throwable cause) {
        if (resource == null) {
            return;
        }
        if (cause == null) {
            try {
                resource.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            resource.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }
}
