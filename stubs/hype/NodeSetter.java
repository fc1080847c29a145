// Stand-in for a Compose ComposeUiNode setter (a (node, value) function) (renamed into hype): only the members the launcher calls.
package hype;

import kotlin.jvm.functions.Function2;

public interface NodeSetter extends Function2<Object, Object, Object> {
}
