package hype;

// Kotlin's two-argument function type under a launcher name (the suspend blocks implement it).
public interface Function2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
