package hype;

// Receives the progress that a ProgressCall carries across suspension.
public interface ProgressCallback {
}
