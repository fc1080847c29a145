// Stand-in for a Compose layout scope receiver (renamed into hype): nothing is laid out.
package hype;

public interface ItemKey {
}
