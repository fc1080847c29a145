// Stand-in for Compose UI's semantics Role (renamed into hype): its int value.
package hype;

public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
