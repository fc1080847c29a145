package hype;

/** A movement that is never offset. */
public final class NoOpWrapper implements Movement {
}
