// Stand-in for Compose foundation's Image measure policy (renamed into hype): no layout is measured here.
package hype;

import java.util.List;

public final class ImagePolicies {
    public static final LayoutPolicy DEFAULT = (scope, children, constraints) -> {
        throw new UnsupportedOperationException("The stand-in composition measures no layout");
    };

    private ImagePolicies() {
    }
}
