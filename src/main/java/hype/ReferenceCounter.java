/*
 * Counts acquisitions per slot under a lock and reports whether an acquire needs follow-up work.
 */
package hype;

import java.util.concurrent.locks.ReentrantLock;

public final class ReferenceCounter {
  public final ReentrantLock lock = new ReentrantLock();
  public final ReentrantLock pendingLock;
  public final long[] counts;
  public volatile boolean dirty;
  public volatile boolean closed;
  public final boolean[] flags;

  public ReferenceCounter(int size) {
    this.counts = new long[size];
    this.flags = new boolean[size];
    this.pendingLock = new ReentrantLock();
  }

  /**
   * Increments each listed slot and returns true if any slot went from 0 to 1, which also sets
   * dirty, or if the counter is already dirty or closed. Example: counts [0,2], acquiring {0,1}
   * gives [1,3] and returns true. A repeated index is counted twice.
   */
  public final boolean acquire(int[] indexes) {
    ReentrantLock lock = this.lock;
    lock.lock();
    try {
      boolean result = false;
      for (int index : indexes) {
        if (this.counts[index]++ == 0) {
          this.dirty = true;
          result = true;
        }
      }
      return result || this.dirty || this.closed;
    } finally {
      lock.unlock();
    }
  }
}
