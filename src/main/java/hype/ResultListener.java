package hype;

public interface ResultListener extends Listener {
	/**
	 * Receives one ResultItem per call.
	 */
	void onResult(Object item);

	// A loaded typeface; listeners that apply typefaces override this.
	default void onLoaded(android.graphics.Typeface typeface) {
		onResult(typeface);
	}
}
