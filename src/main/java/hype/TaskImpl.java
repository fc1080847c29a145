package hype;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/**
 * A straightforward task implementation that completes with a result, an exception or a
 * cancellation.
 */
public final class TaskImpl {

  /**
   * Guards the other fields in this class.
   */
  public final Object lock = new Object();

  /**
   * Holds continuations that have been registered and which will be run once this TaskImpl is
   * complete.
   */
  public final TaskQueue listeners = new TaskQueue();

  /**
   * Whether the TaskImpl has completed: either successfully, failed or canceled.
   */
  public boolean complete;

  /**
   * Set to true only if the TaskImpl has been canceled.
   */
  public volatile boolean canceled;

  /**
   * Explicitly set the result of the TaskImpl.
   */
  public Object result;

  /**
   * Exception that the task failed with.
   */
  public Exception exception;

  /**
   * Registers a {@link CompletionListener} to the task. The listener is triggered right away
   * if the task has already completed.
   *
   * @param listener Listener to be triggered when the TaskImpl completes.
   */
  public final TaskImpl addOnCompleteListener(
          Executor executor, CompleteListener listener) {
    DispatchingCallback continuation = new DispatchingCallback(executor, listener);
    listeners.enqueue(continuation);
    notifyIfComplete();
    return this;
  }

  public final TaskImpl continueWith(
          Executor executor, TaskContinuation continuation) {
    TaskImpl taskImpl = new TaskImpl();
    DispatchingCallback callback =
            new DispatchingCallback(executor, continuation, taskImpl, (byte) 0);
    listeners.enqueue(callback);
    notifyIfComplete();
    return taskImpl;
  }

  public final TaskImpl continueWithTask(
          Executor executor, TaskContinuation continuation) {
    TaskImpl taskImpl = new TaskImpl();
    TaskChainingCallback callback =
            new TaskChainingCallback(executor, continuation, taskImpl);
    listeners.enqueue(callback);
    notifyIfComplete();
    return taskImpl;
  }

  /**
   * Gets whether this TaskImpl has completed or not. A TaskImpl that is complete does not
   * necessarily mean that it was successful; see {@link #isSuccessful()} to determine
   * if the TaskImpl was successful.
   *
   * @return True if the TaskImpl has completed; false otherwise.
   */
  public final boolean isComplete() {
    synchronized (lock) {
      return complete;
    }
  }

  /**
   * Returns whether the TaskImpl has completed successfully.
   *
   * @return True if the TaskImpl has completed successfully; false otherwise.
   */
  public final boolean isCanceled() {
    return canceled;
  }

  public final boolean isSuccessful() {
    synchronized (lock) {
      return (complete && !canceled && exception == null);
    }
  }

  /**
   * Gets the result of the TaskImpl. Fails if the TaskImpl has not been completed.
   *
   * @throws TaskExecutionException if the TaskImpl failed with an exception.
   * @throws CancellationException  if the TaskImpl was canceled.
   */
  public final Object getResult() {
    synchronized (lock) {
      Preconditions3.checkStateWithMessage(
              "Task is not yet complete", complete);
      if (canceled) {
        throw new CancellationException("Task is already canceled.");
      }

      if (exception != null) {
        throw new TaskExecutionException(exception);
      }
      return result;
    }
  }

  /**
   * Returns the exception the TaskImpl failed with, or {@code null} if there is none.
   *
   * @return The failure for the TaskImpl if it is present.
   */
  public final Exception getException() {
    synchronized (lock) {
      return this.exception;
    }
  }

  /**
   * Sets the result of the TaskImpl, and notifies any listeners that the TaskImpl Completed.
   * </p>
   * If the TaskImpl is already complete, an exception is thrown.
   *
   * @param result The result to assign to this TaskImpl.
   */
  public final void setResult(Object result) {
    synchronized (lock) {
      if (complete) {
        throw CompletionErrors.alreadyComplete(this);
      }
      complete = true;
      this.result = result;
    }
    listeners.drain(this);
  }

  /**
   * Sets the result for this TaskImpl, if the result has not already been set.
   *
   * @return True if the result was successfully set, or false if it was already set.
   */
  public final boolean trySetResult(Object result) {
    synchronized (lock) {
      if (complete) {
        return false;
      }
      complete = true;
      this.result = result;
    }

    listeners.drain(this);
    return true;
  }

  /**
   * Sets the failure for this TaskImpl, and notifies any listeners that the TaskImpl completed.
   * </p>
   * Fails if the exception is {@code null} or the TaskImpl is already complete.
   *
   * @param exception The exception to assign to this TaskImpl.
   */
  public final void trySetException(Exception exception) {
    Preconditions3.checkNotNull(exception, "Exception must not be null");
    synchronized (lock) {
      if (complete) {
        throw CompletionErrors.alreadyComplete(this);
      }
      complete = true;
      this.exception = exception;
    }

    listeners.drain(this);
  }

  /**
   * Notifies all listeners if the task has completed.
   */
  public final void notifyIfComplete() {
    synchronized (lock) {
      if (!complete) {
        return;
      }
    }
    listeners.drain(this);
  }

  /**
   * Marks this task as canceled unless it has already completed.
   */
  public final void trySetCanceled() {
    synchronized (lock) {
      if (complete) {
        return;
      }
      complete = true;
      canceled = true;
    }
    listeners.drain(this);
  }

  public final TaskImpl addOnSuccessListener(
          Executor executor, SuccessListener listener) {
    DispatchingCallback callback =
            new DispatchingCallback(executor, listener);
    listeners.enqueue(callback);
    notifyIfComplete();
    return this;
  }

  public final TaskImpl addOnFailureListener(
          Executor executor, FailureListener listener) {
    DispatchingCallback callback =
            new DispatchingCallback(executor, listener);
    listeners.enqueue(callback);
    notifyIfComplete();
    return this;
  }

  public final TaskImpl onCanceled(
          Executor executor, TaskListener listener) {
    TaskImpl taskImpl = new TaskImpl();
    DispatchingCallback callback = new DispatchingCallback(executor, listener, taskImpl, (byte) 5);
    listeners.enqueue(callback);
    notifyIfComplete();
    return taskImpl;
  }

  /** Completes the task with no result, unless it is already complete. */
  public final void finish() {
    trySetResult(null);
  }
}
