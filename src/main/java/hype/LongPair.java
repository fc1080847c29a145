/*
 * Holds two immutable long values, named high and low.
 */
package hype;

public final class LongPair {

  public final long high;
  public final long low;

  public LongPair(long high, long low) {
    this.high = high;
    this.low = low;
  }
}
