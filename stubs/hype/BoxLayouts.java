// Stand-in for Compose foundation's Box (renamed into hype): no layout is measured here.
package hype;

public final class BoxLayouts {
    private BoxLayouts() {
    }

    // Box(modifier) with no content: nothing to run.
    public static void emptyBox(ModifierChain modifier, UpdateRequest composer, int changed) {
    }

    public static LayoutPolicy measurePolicy(ContentAlignment alignment, boolean propagateMinConstraints) {
        return ImagePolicies.DEFAULT;
    }
}
