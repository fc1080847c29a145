// Stand-in for a merged Kotlin lambda singleton (renamed into hype) whose bodies are not in the tree: ProfileInstaller only makes two of them.
package hype;

public final class TaggedLambda {
    public final byte id;

    public TaggedLambda(byte id) {
        this.id = id;
    }
}
