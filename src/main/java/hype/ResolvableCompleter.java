package hype;

/** A plain Completer with nothing extra to describe. */
public final class ResolvableCompleter extends Completer implements CompletionFuture {
    public ResolvableCompleter() {
    }
}
