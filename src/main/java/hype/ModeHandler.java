package hype;

import kotlin.Lazy;

/** A lazy value (Kotlin's Lazy); the subclass decides how threads share the initialization. */
public abstract class ModeHandler implements Lazy<Object> {
}
