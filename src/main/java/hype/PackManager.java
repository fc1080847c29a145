package hype;

import kotlin.jvm.functions.Function0;

/** What the icon pack list calls when its back row is chosen. */
public interface PackManager extends Function0<Object> {
}
