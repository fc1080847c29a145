package hype;

/** Allows to get a 0 based elapsed time. */
public abstract class ElapsedClock {
  public static final int UNSET = 0;

  /**
   * Captured once, when the class is initialized; every elapsed value is measured from this point.
   */
  public static final long startNanos = System.nanoTime();

  /** Returns the nanoseconds elapsed since this class was initialized. */
  public static long elapsedNanos() {
    return System.nanoTime() - startNanos;
  }
}
