package hype;

// Kotlin's Function1 under the same name in hype.
public interface Function1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
