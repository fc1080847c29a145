package hype;

/**
 * Told that something completed. The renaming gave the call two names, onComplete and run; each
 * hands on to the other, so an implementation overrides just one of them.
 */
public interface CompletionListener {

	default void onComplete() {
		run();
	}

	default void run() {
		onComplete();
	}
}
