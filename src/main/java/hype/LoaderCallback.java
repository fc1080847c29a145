package hype;

/** Receives loader results; a type only for now. */
public interface LoaderCallback {
}
