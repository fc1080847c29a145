package hype;

public interface CompletionListener {

	void onComplete();
}
