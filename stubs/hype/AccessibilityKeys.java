// Stand-in for Compose UI's SemanticsProperties keys the traversal order reads (renamed into hype).
package hype;

public final class AccessibilityKeys {
    public static final String RECURSIVE = "IsTraversalGroup";
    public static final String TRAVERSAL_INDEX = "TraversalIndex";

    private AccessibilityKeys() {
    }
}
