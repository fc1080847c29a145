/*
 * Schedules a LambdaTask and hands the resulting ScheduledFuture back to the caller.
 */
package hype;

import java.util.concurrent.ScheduledFuture;

public abstract interface FutureScheduler
{
  public abstract ScheduledFuture schedule(LambdaTask task);
}
