package hype;

import java.util.concurrent.Executor;

/**
 * Listener that hands task callbacks to an Executor. The kind set by the constructor decides
 * which finished tasks are dispatched and how.
 */
public final class DispatchingCallback implements SuccessListener,
    FailureListener, CancelListener, TaskFinishListener {
  public final Executor executor;
  public final Object lock;
  public final Object wrapped;
  /**
   * The public constructors set 1 to 4; any other value comes only from the four-argument
   * constructor.
   */
  public final byte kind;

  /** Dispatches when the finished task was canceled. */
  public DispatchingCallback(Executor executor, CancelListener wrapped) {
    kind = 1;
    // Each public constructor makes its own lock, so only the four-argument constructor can share
    // one.
    lock = new Object();
    this.executor = executor;
    this.wrapped = wrapped;
  }

  /** Dispatches every finished task. */
  public DispatchingCallback(Executor executor, CompleteListener wrapped) {
    kind = 2;
    lock = new Object();
    this.executor = executor;
    this.wrapped = wrapped;
  }

  /** Dispatches when the finished task neither succeeded nor was canceled. */
  public DispatchingCallback(Executor executor, FailureListener wrapped) {
    kind = 3;
    lock = new Object();
    this.executor = executor;
    this.wrapped = wrapped;
  }

  /** Dispatches when the finished task succeeded. */
  public DispatchingCallback(Executor executor, SuccessListener wrapped) {
    kind = 4;
    lock = new Object();
    this.executor = executor;
    this.wrapped = wrapped;
  }

  public DispatchingCallback(Executor executor, Object lock, TaskImpl wrapped, byte kind) {
    this.kind = kind;
    this.executor = executor;
    this.lock = lock;
    this.wrapped = wrapped;
  }

  private final void postIfDone(TaskImpl task) {
    // An unsuccessful task queues nothing.
    if (task.isSuccessful()) {
      // Waits for any thread holding the lock.
      synchronized (lock) {
      }
      // execute is called after the lock is released, so the runnable is never queued while
      // holding it.
      executor.execute(new TaskCallbackRunnable(this, task, (byte) 13));
    }
  }

  private final void postAlways(TaskImpl task) {
    // Waits for any thread holding the lock.
    synchronized (lock) {
    }
    executor.execute(new TaskCallbackRunnable(this, task, (byte) 10));
  }

  private final void postIfNotCancelled(TaskImpl task) {
    if (!task.isSuccessful() && !task.canceled) {
      // Waits for any thread holding the lock.
      synchronized (lock) {
      }
      executor.execute(new TaskCallbackRunnable(this, task, (byte) 12));
    }
  }

  /** Passes the exception to the wrapped task. */
  @Override
  public void onFailure(Exception e) {
    // Whatever the kind, wrapped must be a TaskImpl, or the cast throws ClassCastException; both
    // branches do the same.
    switch (kind) {
      case 0:
        ((TaskImpl) wrapped).trySetException(e);
        return;
      default:
        TaskImpl task = (TaskImpl) wrapped;
        task.trySetException(e);
        return;
    }
  }

  /** Cancels the wrapped task. */
  @Override
  public void onCanceled() {
    switch (kind) {
      case 0:
        ((TaskImpl) wrapped).trySetCanceled();
        return;
      default:
        TaskImpl task = (TaskImpl) wrapped;
        task.trySetCanceled();
        return;
    }
  }

  /** Passes the result to the wrapped task. */
  @Override
  public void onSuccess(Object obj) {
    switch (kind) {
      case 0:
        ((TaskImpl) wrapped).setResult(obj);
        return;
      default:
        TaskImpl task = (TaskImpl) wrapped;
        task.setResult(obj);
        return;
    }
  }

  /** Called with the finished task; dispatches according to the kind. */
  @Override
  public final void onComplete(TaskImpl task) {
    // Kind 0 and any kind above 4 dispatch every task, with different DispatchRunnable codes.
    switch (kind) {
      case 0: {
        TaskCallbackRunnable runnable = new TaskCallbackRunnable(this, task, (byte) 9);
        executor.execute(runnable);
        return;
      }
      case 1:
        // Kind 1 queues a CallbackTask that is not given the task, and only for a canceled one.
        if (task.canceled) {
          synchronized (lock) {
          }
          executor.execute(new CallbackTask(this, (byte) 2));
          return;
        }
        return;
      case 2:
        postAlways(task);
        return;
      case 3:
        postIfNotCancelled(task);
        return;
      case 4:
        postIfDone(task);
        return;
      default: {
        TaskCallbackRunnable runnable = new TaskCallbackRunnable(this, task, (byte) 17);
        executor.execute(runnable);
        return;
      }
    }
  }
}
