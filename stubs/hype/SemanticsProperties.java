// Stand-in for the part of a Compose SemanticsNode that holds its own (unmerged) semantics (renamed into hype).
package hype;

public final class SemanticsProperties {
    public final SemanticsSettings settings = new SemanticsSettings();
}
