// Stand-in for Kotlin's function type (kotlin.Function, renamed into hype): a lambda handed to a composable.
package hype;

public interface ValueProducer<R> extends kotlin.Function<R> {
}
