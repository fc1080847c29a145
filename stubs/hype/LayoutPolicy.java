// Stand-in for Compose UI's MeasurePolicy: only the members the launcher calls.
package hype;

import java.util.List;

public interface LayoutPolicy {
    LayoutResult measure(IntrinsicScope scope, List children, long constraints);
}
