// Stand-in for what a Compose frame waiter asks before it waits (renamed into hype): whether it is ready.
package hype;

public interface WaitSource {
    boolean isReady();
}
