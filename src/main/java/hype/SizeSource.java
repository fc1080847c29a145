/*
 * Supplies a FloatSpec for each requested index.
 */
package hype;

public interface SizeSource {
    FloatSpec get(int index);
}
