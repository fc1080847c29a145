// Stand-in for Compose's rememberBoxMeasurePolicy (renamed into hype): the policy keeps its alignment; the one-pass stand-in lays nothing out.
package hype;

import java.util.List;

public final class LayoutPolicies {
    private LayoutPolicies() {
    }

    public static LayoutPolicy boxPolicy(BiasedAlignment alignment, boolean propagateMinConstraints) {
        return new Box(alignment, propagateMinConstraints);
    }

    public static final class Box implements LayoutPolicy {
        public final BiasedAlignment alignment;
        public final boolean propagateMinConstraints;

        Box(BiasedAlignment alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }

        /**
         * This stub's measure always throws; Compose's box policy measures and places the children
         * by alignment.
         */
        @Override
        public LayoutResult measure(IntrinsicScope scope, List children, long constraints) {
            throw new UnsupportedOperationException("no layout pass in the Compose stand-in");
        }
    }
}
