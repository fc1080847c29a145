// Stand-in for the fold operation of a Compose modifier (Kotlin's Function2 under another renamed name).
package hype;

public interface Accumulator extends Function2<Object, Object, Object> {
}
