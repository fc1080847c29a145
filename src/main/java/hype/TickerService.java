/*
 * Starts update runs for a named ticker and keeps a lock-guarded list of listeners. The
 * constructor takes the name and a primary lease source from the details, creates a task sequencer
 * and a tracer, then registers a callback bound to itself. schedule opens a trace span, acquires a
 * lease, submits a lease task and then an async update step, and returns an UpdateHandle that
 * listens to the step's future.
 */
package hype;

import android.os.SystemClock;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

public final class TickerService {

  public final LeaseSource dispatcher = new LeaseSource(new ServiceLeaseFactory(this));
  public final Object listenersLock = new Object();
  /**
   * Writes go through addListener under listenersLock; the field is not final, so any replacement
   * of the list bypasses that lock.
   */
  public List<TickerListener> listeners = new ArrayList<>();
  public final TickerDetails details;
  public final TickerContext context;
  public final String name;
  public final LeaseSource primarySource;
  public final TaskSequencer executor;
  public final SpanTracer tracer;

  public TickerService(TickerDetails details, TickerContext context) {
    this.details = details;
    this.context = context;
    // Throws ClassCastException if details.name holds a non-String value.
    name = (String) details.name;
    primarySource = new LeaseSource(new DetailsLeaseFactory(details));
    executor = new TaskSequencer((byte) 3);
    tracer = new SpanTracer();
    addListener(new TickerCallback(this, (byte) 3));
  }

  public final UpdateHandle schedule(UpdateCallback callback, UpdateSource source) {
    final WrappedTask task = TaskWrappers.wrap(new TickerCallback(callback, (byte) 2));
    final ClockSource ticker = ClockSources.SYSTEM;
    Checks.checkNotNull(ticker, "ticker");
    // Reads the clock matching the ticker's kind; the value is not used.
    switch (ticker.kind) {
      case 0:
        SystemClock.elapsedRealtimeNanos();
        break;
      default:
        SystemClock.elapsedRealtime();
        break;
    }
    // String.valueOf turns a null name into "null": a name "clock" gives "Update clock", and a
    // null name gives "Update null".
    final String tickerName = "Update ".concat(String.valueOf(this.name));
    final TraceSpan span = tracer.beginSpan(tickerName);
    final UpdateHandle tick;
    try {
      final Lease lease = dispatcher.acquire();
      final InlineExecutor inline = InlineExecutor.INSTANCE;
      // The lease task is submitted before the update step, and both use the same inline executor.
      executor.submit(new LeaseTask(lease, (byte) 9), inline);
      final ListenableFuture future = executor.submit(
        TaskWrappers.async(new UpdateStep(this, lease, task, source, (byte) 19)),
        inline
      );
      FutureUtils.propagateCancellation(future, lease);
      FutureUtils.bindContext(context);
      final PendingCounter pending = new PendingCounter();
      final int flags = UpdateFlags.VALUE;
      tick = new UpdateHandle(future, pending);
      // The handle listens to its own future, so it is notified when the update step finishes.
      future.addListener(tick, RejectionExecutors.propagating(inline, tick));
      span.attach(tick);
    } catch (Throwable e) {
      // On any failure the span is closed before rethrowing, and an error from close is attached
      // as suppressed, so the original error still propagates.
      try {
        span.close();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    // On success the span is closed only after the handle is attached to it.
    span.close();
    return tick;
  }

  public final void addListener(TickerListener callback) {
    synchronized (listenersLock) {
      listeners.add(callback);
    }
  }
}
