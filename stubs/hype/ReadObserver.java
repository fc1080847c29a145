// Stand-in for Compose's snapshot read observer ((Any) -> Unit): told of every state read.
package hype;

import kotlin.jvm.functions.Function1;

public interface ReadObserver extends Function1 {
}
