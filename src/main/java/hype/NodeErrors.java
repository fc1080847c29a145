package hype;

// Builds the exception a node check throws.
public final class NodeErrors {
    private NodeErrors() {
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
