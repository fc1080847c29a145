package hype;

/**
 * Thrown when a class the palette support needs is not on the class path.
 */
public final class ClassMissingError extends RuntimeException {
    public ClassMissingError() {
        super("Palette support is missing from the class path");
    }
}
