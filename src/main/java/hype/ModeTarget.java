package hype;

import kotlin.jvm.functions.Function0;

/** The initializer of a lazy value. */
public interface ModeTarget extends Function0<Object> {
}
