package hype;

/**
 * An iterator over primitive ints (Kotlin's IntIterator).
 */
public abstract class IntIteratorBase extends kotlin.collections.IntIterator {
}
