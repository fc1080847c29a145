package hype;

import kotlin.jvm.functions.Function2;

// Kotlin's two-argument function type; suspend blocks take (receiver, continuation).
public interface TwoArgFunction extends Function2<Object, Object, Object> {
}
