package hype;

/** Takes one value from an edit sheet (a new title, for instance): Kotlin's one-argument function. */
public interface ArgumentCallback extends UnaryFunction {
}
