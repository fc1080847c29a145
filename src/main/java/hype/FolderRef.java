package hype;

// Holds the folder a callback works on.
public final class FolderRef {
    public final Object target;

    public FolderRef(Object target) {
        this.target = target;
    }
}
