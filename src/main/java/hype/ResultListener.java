package hype;

public interface ResultListener extends Listener {
	/**
	 * Receives one ResultItem per call.
	 */
	void onResult(ResultItem item);
}
