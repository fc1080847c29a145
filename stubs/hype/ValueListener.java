// Stand-in for a library's value listener (renamed into hype): hears of each value sent.
package hype;

public interface ValueListener {
    void onEvent(ValueEvent event);
}
