// Stand-in for a library's no-argument callback (renamed into hype; Callback is another, one-argument block).
package hype;

public interface CallHandler {
    void onCall();
}
