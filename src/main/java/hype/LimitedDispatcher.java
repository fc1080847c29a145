/*
 * Coroutine dispatcher that queues tasks and runs at most parallelism of them at once on an
 * underlying dispatcher. The worker count lives in runningWorkers$volatile: it is changed through
 * an atomic field updater and read through an Unsafe offset to the same field. Slot acquisition
 * and release happen under lock, so the check-then-change of the count stays consistent. dispatch
 * enqueues first, then tries to take a slot and hands the next queued task to the underlying
 * dispatcher inside a WorkerTask. Delay operations are forwarded to delegate.
 */
package hype;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class LimitedDispatcher extends CoroutineDispatcher2 implements Delay {

	/**
	 * Number of worker slots currently held; stays between 0 and parallelism while slots are taken
	 * only via tryAcquireWorker.
	 */
	private volatile int runningWorkers$volatile;
	public final Delay delegate;
	public final CoroutineDispatcher2 dispatcher;
	public final int parallelism;
	public final TaskQueue2 taskQueue;
	public final Object lock;
	public static final AtomicIntegerFieldUpdater runningWorkersUpdater;
	public static final long RUNNING_WORKERS_OFFSET;

	/**
	 * Returns a queued task, or releases this worker's slot and returns null once the queue is
	 * empty. If a task arrived after the poll, the slot is re-taken and the loop polls again, so
	 * no task is left queued without a worker.
	 */
	public final Runnable findNextTask() {
		while (true) {
			Runnable runnable = (Runnable)this.taskQueue.poll();
			if (runnable != null) {
				return runnable;
			} else {
				// Give up the worker slot, and take it back if tasks arrived meanwhile
				synchronized(this.lock){
					runningWorkersUpdater.decrementAndGet(this);
					if(this.taskQueue.size() == 0){
						return null;
					}
					runningWorkersUpdater.incrementAndGet(this);
				}
			}
		}
	}

	@Override
	public final void dispatch(ContextChain context, Runnable block) {
		this.taskQueue.addLast(block);
		// Unlocked pre-check; tryAcquireWorker repeats the comparison under the lock before
		// incrementing.
		if (UnsafeHolder.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) < this.parallelism
			&& this.tryAcquireWorker()
		) {
			// The task polled here is the queue head, which may be an earlier task rather than
			// block.
			Runnable runnable = this.findNextTask();
			if(runnable != null){
				try {
					WorkerTask workerTask = new WorkerTask(this, runnable, (byte) 2);
					FontLoader.executeSafely(this.dispatcher, this, workerTask);
				} catch(Throwable t) {
					// Releases the slot taken above so a failed submission doesn't leave the count
					// permanently raised.
					runningWorkersUpdater.decrementAndGet(this);
					throw t;
				}
			}
		} 
	}

	@Override
	public final CoroutineDispatcher2 limitedParallelism2(int parallelism) {
		AssistantLauncher.checkParallelism(parallelism);
		// The limit can't be raised: with parallelism 4, asking for 8 returns this, while asking
		// for 2 defers to the superclass.
		return parallelism >= this.parallelism ? this : super.limitedParallelism2(parallelism);
	}

	@Override
	public final TimeoutHandle invokeOnTimeout(long timeMillis, Runnable block, ContextChain context) {
		return this.delegate.invokeOnTimeout(timeMillis, block, context);
	}

	@Override
	public final void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation) {
		this.delegate.scheduleResumeAfterDelay(timeMillis, continuation);
	}

	@Override
	public final void dispatchYield(ContextChain context, Runnable block) {
		// Same flow as dispatch, but hands the worker over through the underlying dispatcher's
		// dispatchYield.
		this.taskQueue.addLast(block);
		if (UnsafeHolder.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) < this.parallelism
			&& this.tryAcquireWorker()
		) {
			Runnable runnable = this.findNextTask();
			if(runnable != null){
				try {
					WorkerTask workerTask = new WorkerTask(this, runnable, (byte) 2);
					this.dispatcher.dispatchYield(this, workerTask);
				} catch(Throwable t) {
					runningWorkersUpdater.decrementAndGet(this);
					throw t;
				}
			}
		} 
	}

	public LimitedDispatcher(CoroutineDispatcher2 dispatcher, int parallelism) {
		super();
		Delay delay;
		if (dispatcher instanceof Delay) {
			delay = (Delay)dispatcher;
		} else {
			delay = null;
		}

		// Falls back to a shared default when the wrapped dispatcher doesn't implement Delay.
		if (delay == null) {
			delay = DefaultDelayHolder.DEFAULT_DELAY;
		}

		this.delegate = delay;
		this.dispatcher = dispatcher;
		this.parallelism = parallelism;
		this.taskQueue = new TaskQueue2();
		this.lock = new Object();
	}

	public final boolean tryAcquireWorker() {
		synchronized(this.lock) {
			if (UnsafeHolder.UNSAFE.getIntVolatile(this, RUNNING_WORKERS_OFFSET) < this.parallelism) {
				runningWorkersUpdater.incrementAndGet(this);
				return true;
			}
		}
		return false;
	}

	@Override
	public final String toString() {
		return this.dispatcher + ".limitedParallelism(" + this.parallelism + ')';
	}

	static {
		runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers$volatile");

		long j;
		try {
			// The offset targets the same field the updater uses, so Unsafe volatile reads observe
			// the updater's increments.
			j = UnsafeHolder.UNSAFE.objectFieldOffset(LimitedDispatcher.class.getDeclaredField("runningWorkers$volatile"));
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}

		RUNNING_WORKERS_OFFSET = j;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
