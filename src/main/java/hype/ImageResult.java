package hype;

// Result of an image request: what a successful or failed load produced.
public interface ImageResult {
}
