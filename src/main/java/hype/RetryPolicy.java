/*
 * Tracks consecutive failures of HTTP status codes and how long to block further attempts. Callers
 * record each status, then ask whether a new attempt is allowed. All methods are synchronized on
 * the instance, so the count and deadline change together.
 */
package hype;

import java.util.concurrent.TimeUnit;

public final class RetryPolicy {

  public int failureCount;
  public long blockedUntil;

  public final synchronized void recordStatus(int statusCode) {
    // 2xx, 401 and 404 count as final answers and clear the failure streak.
    if (statusCode / 100 == 2 || statusCode == 401 || statusCode == 404) {
      reset();
    } else {
      failureCount++;
      long exponentialMillis = backoffDelay(statusCode);
      blockedUntil = System.currentTimeMillis() + exponentialMillis;
    }
  }

  public final synchronized void reset() {
    failureCount = 0;
  }

  public final synchronized boolean isAvailable() {
    // Once the count is zero, a leftover deadline is ignored, so reset need not clear it.
    return failureCount == 0 || System.currentTimeMillis() > blockedUntil;
  }

  public final synchronized long backoffDelay(int statusCode) {
    // The base is 2^failureCount milliseconds plus up to 999 ms of jitter, capped at 30 minutes.
    // After a third failure, 2^3 = 8 gives 8 to 1007 ms; from failureCount 21 on, 2^21 = 2,097,152
    // ms exceeds the 1,800,000 ms cap.
    if (statusCode == 429 || statusCode >= 500 && statusCode < 600) {
      double base = Math.pow(2, failureCount);
      long jitter = (long) (Math.random() * 1000);
      return (long) Math.min(base + jitter, TimeUnit.MINUTES.toMillis(30));
    } else {
      // Any other status blocks for a full day.
      return TimeUnit.DAYS.toMillis(1);
    }
  }
}
