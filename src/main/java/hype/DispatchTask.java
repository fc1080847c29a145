/*
 * A Runnable that, when run, finds the event loop behind its owner's service handle, checks that
 * loop, and posts a LoopTask of kind 7 that carries this task. The start and period nanos are
 * fixed at construction.
 */
package hype;

import java.util.Objects;

public final class DispatchTask implements Runnable {

  public final ScheduledOwner owner;

  public final long startNanos;
  public final long periodNanos;

  public DispatchTask(ScheduledOwner owner, long delayNanos, long periodNanos) {
    this.owner = Objects.requireNonNull(owner);
    this.startNanos = delayNanos;
    this.periodNanos = periodNanos;
  }

  @Override public final void run() {
    final EventLoop looper = ((SesameServiceHolder) ((ServiceHandle) owner.handle).service).loop;
    SesameServiceHolder.checkLoop(looper);
    looper.post(new LoopTask(this, (byte) 7));
  }
}
