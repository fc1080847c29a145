package hype;

/**
 * A platform class that an optional part of the JSON engine needs. Looking it up fails with
 * NoClassDefFoundError where the class is missing.
 */
public final class ReflectionAccess {

    public final Class<?> type;

    public ReflectionAccess(String className) {
        try {
            this.type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError(className);
            error.initCause(e);
            throw error;
        }
    }
}
